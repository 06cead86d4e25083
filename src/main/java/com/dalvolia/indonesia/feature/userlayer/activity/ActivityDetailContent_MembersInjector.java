/*
 * Fills the injectable fields of an ActivityDetailContent that has already been constructed and is
 * handed in. injectMembers first sets the two fields of the base activity through
 * ActivityBase_MembersInjector. It then sets this activity's four fields through the static
 * setters below, taking a value from a provider for each. The setters write straight into the
 * fields, so they can also be called on their own without the providers.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentParent;
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailContent_MembersInjector implements MembersInjector<ActivityDetailContent> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  /**
   * This one provider feeds two separate fields: the base-class field set by
   * injectUtilAnalyticSender and this class's utilAnalyticTracker.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentParent> presenterContentParentProvider;

  public final Provider<FetcherInterstitialAd> interstitialAdProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityDetailContent_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentParent> presenterContentParentProvider,
      Provider<FetcherInterstitialAd> interstitialAdProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentParentProvider = presenterContentParentProvider;
    this.interstitialAdProvider = interstitialAdProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityDetailContent> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentParent> presenterContentParentProvider,
      Provider<FetcherInterstitialAd> interstitialAdProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityDetailContent_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterContentParentProvider, interstitialAdProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivityDetailContent instance) {
    // Base-class fields are set before this class's own, so by the time
    // injectPresenterContentParent runs, the presenterActivityBase and utilAnalyticSender fields
    // already hold values.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterContentParent(instance, presenterContentParentProvider.get());
    injectInterstitialAd(instance, interstitialAdProvider.get());
    // get is called a second time on the same provider instead of reusing the value from the base
    // step. utilAnalyticTracker and the base utilAnalyticSender are the same object only if that
    // provider returns a shared instance.
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterContentParent(ActivityDetailContent instance,
      PresenterContentParent presenterContentParent) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.presenterContentParent = presenterContentParent;
  }

  public static void injectInterstitialAd(ActivityDetailContent instance,
      FetcherInterstitialAd interstitialAd) {
    instance.interstitialAd = interstitialAd;
  }

  public static void injectUtilAnalyticTracker(ActivityDetailContent instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityDetailContent instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
