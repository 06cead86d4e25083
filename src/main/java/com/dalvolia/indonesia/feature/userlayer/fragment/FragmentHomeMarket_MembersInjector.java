/*
 * Sets a FragmentHomeMarket's presenter and Firebase analytic helper under Dagger's
 * MembersInjector contract: create stores one provider for each field, and injectMembers fetches a
 * value from each provider and writes it into the fragment's field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeMarket_MembersInjector implements MembersInjector<FragmentHomeMarket> {
  public final Provider<PresenterHomeMarket> presenterHomeMarketProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentHomeMarket_MembersInjector(
      Provider<PresenterHomeMarket> presenterHomeMarketProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterHomeMarketProvider = presenterHomeMarketProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentHomeMarket> create(
      Provider<PresenterHomeMarket> presenterHomeMarketProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentHomeMarket_MembersInjector(presenterHomeMarketProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(FragmentHomeMarket instance) {
    // Both get calls run on every call, so injecting the same fragment again replaces both fields
    // with whatever the providers return at that time.
    injectPresenterHomeMarket(instance, presenterHomeMarketProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterHomeMarket(FragmentHomeMarket instance,
      PresenterHomeMarket presenterHomeMarket) {
    // Writing the field straight from this class needs it to be non-private. A null instance fails
    // here with NullPointerException.
    instance.presenterHomeMarket = presenterHomeMarket;
  }

  public static void injectFirebaseAnalyticHelper(FragmentHomeMarket instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
