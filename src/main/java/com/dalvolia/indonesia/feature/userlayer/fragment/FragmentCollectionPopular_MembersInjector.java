/*
 * Sets the two dependency fields of a FragmentCollectionPopular, its presenter and its Firebase
 * analytic helper, under Dagger's MembersInjector contract: create stores the two providers, and
 * injectMembers fetches one value from each and writes it into the fragment.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCollectionPopular_MembersInjector implements MembersInjector<FragmentCollectionPopular> {
  public final Provider<PresenterCollectionPopular> presenterCollectionPopularProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentCollectionPopular_MembersInjector(
      Provider<PresenterCollectionPopular> presenterCollectionPopularProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterCollectionPopularProvider = presenterCollectionPopularProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentCollectionPopular> create(
      Provider<PresenterCollectionPopular> presenterCollectionPopularProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentCollectionPopular_MembersInjector(presenterCollectionPopularProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(FragmentCollectionPopular instance) {
    // The presenter is written first. If the Firebase helper provider throws, the fragment is left
    // with the new presenter and its previous Firebase helper value.
    injectPresenter(instance, presenterCollectionPopularProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenter(FragmentCollectionPopular instance,
      PresenterCollectionPopular presenter) {
    // The target field is named just presenter. Because it is set directly from this class, it
    // must not be private.
    instance.presenter = presenter;
  }

  public static void injectFirebaseAnalyticHelper(FragmentCollectionPopular instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
