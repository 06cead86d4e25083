/*
 * Sets a FragmentIndexRecommendation's presenter, a PresenterCollectionRecommendation, and its
 * Firebase analytic helper under Dagger's MembersInjector contract: create keeps one provider for
 * each field, and injectMembers fetches a value from both and writes them into the fragment.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentIndexRecommendation_MembersInjector implements MembersInjector<FragmentIndexRecommendation> {
  /**
   * Supplies the value stored in the fragment's field named presenter.
   */
  public final Provider<PresenterCollectionRecommendation> presenterCollectionRecommendationProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentIndexRecommendation_MembersInjector(
      Provider<PresenterCollectionRecommendation> presenterCollectionRecommendationProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterCollectionRecommendationProvider = presenterCollectionRecommendationProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentIndexRecommendation> create(
      Provider<PresenterCollectionRecommendation> presenterCollectionRecommendationProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentIndexRecommendation_MembersInjector(presenterCollectionRecommendationProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(FragmentIndexRecommendation instance) {
    // The presenter is fetched and written before the Firebase helper. A throw from the helper
    // provider leaves the new presenter in place and the helper field as it was.
    injectPresenter(instance, presenterCollectionRecommendationProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenter(FragmentIndexRecommendation instance,
      PresenterCollectionRecommendation presenter) {
    // This is a direct write, so the field must be reachable from this package and therefore
    // cannot be private.
    instance.presenter = presenter;
  }

  public static void injectFirebaseAnalyticHelper(FragmentIndexRecommendation instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
