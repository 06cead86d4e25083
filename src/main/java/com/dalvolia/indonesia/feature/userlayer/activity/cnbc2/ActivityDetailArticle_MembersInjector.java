/*
 * Fills the six dependency fields of an ActivityDetailArticle through Dagger's MembersInjector
 * contract, among them a FetcherInterstitialAd beside the presenter and analytic helpers.
 * Providers are supplied once, through create or the constructor, and held as final fields.
 * injectMembers then asks each provider for a value and stores it on the activity. The two
 * base-class fields go through ActivityBase_MembersInjector first. The activity's own four fields
 * follow through the static setters here, which can also be called alone to put in a single
 * replacement value.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase_MembersInjector;
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailArticle_MembersInjector implements MembersInjector<ActivityDetailArticle>{

  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentDetail> presenterContentDetailProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Unlike the other providers, its name does not echo its type. Its setter is
   * injectInterstitialAd, which writes to the activity's interstitialAd field.
   */
  public final Provider<FetcherInterstitialAd> interstitialAdProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public ActivityDetailArticle_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider, Provider<UtilAnalyticSender> utilAnalyticSenderProvider, Provider<PresenterContentDetail> presenterContentDetailProvider, Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider, Provider<FetcherInterstitialAd> interstitialAdProvider, Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentDetailProvider = presenterContentDetailProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.interstitialAdProvider = interstitialAdProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<ActivityDetailArticle> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentDetail> presenterContentDetailProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<FetcherInterstitialAd> interstitialAdProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    return new ActivityDetailArticle_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterContentDetailProvider, firebaseAnalyticHelperProvider, interstitialAdProvider, analyticEventHelperProvider);
  }

  public static void injectPresenter(ActivityDetailArticle instance,
      PresenterContentDetail presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseAnalyticHelper(ActivityDetailArticle instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  /**
   * A plain field assignment with no null check: passing null clears the ad fetcher, and a later
   * call replaces any fetcher already there.
   */
  public static void injectInterstitialAd(ActivityDetailArticle instance,
      FetcherInterstitialAd interstitialAd) {
    instance.interstitialAd = interstitialAd;
  }

  public static void injectAnalyticEventHelper(ActivityDetailArticle instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }

  @Override
  public void injectMembers(ActivityDetailArticle instance) {
    // Each provider is asked exactly once per call, in the order of the fields. A provider that
    // throws stops injection at that point, so base-class fields may be set while the presenter,
    // helpers and ad fetcher are not.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenter(instance, presenterContentDetailProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectInterstitialAd(instance, interstitialAdProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }
}
