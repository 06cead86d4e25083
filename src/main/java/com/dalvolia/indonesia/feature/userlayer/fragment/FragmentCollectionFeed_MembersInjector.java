/*
 * Fills the five dependency fields of a FragmentCollectionFeed by writing each value straight into
 * the fragment, under Dagger's MembersInjector contract. A caller builds the injector once through
 * create, giving it five providers, and then calls injectMembers on each fragment instance.
 * injectMembers asks every provider for a value and passes it to one static setter per field. The
 * static setters can also be called alone to set a single field, for example with a test double,
 * without any provider.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed;
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCollectionFeed_MembersInjector implements MembersInjector<FragmentCollectionFeed> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks again and gets
   * whatever the provider hands out at that moment. A null provider goes unnoticed until
   * injectMembers calls get on it.
   */
  public final Provider<PresenterCollectionFeed> presenterCollectionFeedProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FetcherInterstitialAd> fetcherInterstitialAdProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public FragmentCollectionFeed_MembersInjector(
      Provider<PresenterCollectionFeed> presenterCollectionFeedProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FetcherInterstitialAd> fetcherInterstitialAdProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterCollectionFeedProvider = presenterCollectionFeedProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.fetcherInterstitialAdProvider = fetcherInterstitialAdProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<FragmentCollectionFeed> create(
      Provider<PresenterCollectionFeed> presenterCollectionFeedProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FetcherInterstitialAd> fetcherInterstitialAdProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    return new FragmentCollectionFeed_MembersInjector(presenterCollectionFeedProvider,
        utilAnalyticSenderProvider, fetcherInterstitialAdProvider, firebaseAnalyticHelperProvider, analyticEventHelperProvider);
  }

  @Override
  public void injectMembers(FragmentCollectionFeed instance) {
    // Fields are set one after another in this order. If a get call throws, the fields before it
    // are already set and the ones after it keep their previous values. For example, a failure in
    // the ad fetcher provider leaves presenterCollectionFeed and utilAnalyticTracker set, while
    // the three later fields stay as they were.
    injectPresenterCollectionFeed(instance, presenterCollectionFeedProvider.get());
    // The UtilAnalyticSender goes into the fragment's field named utilAnalyticTracker.
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectInterstitialAd(instance, fetcherInterstitialAdProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }

  public static void injectPresenterCollectionFeed(FragmentCollectionFeed instance,
      PresenterCollectionFeed presenterCollectionFeed) {
    // This is a direct field write, so the fragment's field must not be private. A null instance
    // throws NullPointerException here.
    instance.presenterCollectionFeed = presenterCollectionFeed;
  }

  public static void injectUtilAnalyticTracker(FragmentCollectionFeed instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectInterstitialAd(FragmentCollectionFeed instance,
      FetcherInterstitialAd interstitialAd) {
    instance.interstitialAd = interstitialAd;
  }

  public static void injectFirebaseAnalyticHelper(FragmentCollectionFeed instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectAnalyticEventHelper(FragmentCollectionFeed instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }
}
