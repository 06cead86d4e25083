/*
 * Wires seven dependencies into an ActivityMarketDetail, each taken from its own Provider when
 * injectMembers runs. The constructor and create only record the providers. injectMembers first
 * sets the two base-level fields through ActivityBase_MembersInjector, then the presenter,
 * tracker, both analytic helpers and the HTML content field through the static setters below. Each
 * setter is a single assignment to a field of the same name, except injectPresenterMarket, which
 * writes the field presenterMarket.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail;
import com.dalvolia.indonesia.utilities.HtmlContentProvider;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMarketDetail_MembersInjector implements MembersInjector<ActivityMarketDetail> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * This yields a PresenterMarketDetail, which ends up in the activity field presenterMarket
   * rather than in a field named after the provider.
   */
  public final Provider<PresenterMarketDetail> presenterMarketProvider;

  /**
   * This UtilAnalyticSender is distinct from the base one and goes to utilAnalyticTracker. Whether
   * both providers return one shared object is decided outside this class.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Despite lacking the Provider suffix, this field holds a Provider, and its get() result is
   * stored in the activity field htmlContentProvider.
   */
  public final Provider<HtmlContentProvider> htmlContentProvider;

  /**
   * The seven providers are stored unchecked, so a null one throws NullPointerException on the
   * matching get() in injectMembers.
   */
  public ActivityMarketDetail_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterMarketDetail> presenterMarketProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<HtmlContentProvider> htmlContentProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterMarketProvider = presenterMarketProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.htmlContentProvider = htmlContentProvider;
  }

  public static MembersInjector<ActivityMarketDetail> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterMarketDetail> presenterMarketProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<HtmlContentProvider> htmlContentProvider) {
    // Argument order must match the constructor. The two UtilAnalyticSender parameters share a
    // type, so a swap compiles yet crosses the sender and tracker fields.
    return new ActivityMarketDetail_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterMarketProvider, utilAnalyticTrackerProvider, analyticEventHelperProvider, firebaseAnalyticHelperProvider, htmlContentProvider);
  }

  @Override
  public void injectMembers(ActivityMarketDetail instance) {
    // The base-level fields are injected before the activity's own. If a get() throws partway
    // through, the fields after it keep whatever they held before.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterMarket(instance, presenterMarketProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    // This is the last field set, so it is filled only if all six earlier get() calls succeed.
    injectHtmlContentProvider(instance, htmlContentProvider.get());
  }

  public static void injectPresenterMarket(ActivityMarketDetail instance,
      PresenterMarketDetail presenterMarket) {
    // A null presenter is stored without complaint, and a null instance throws
    // NullPointerException.
    instance.presenterMarket = presenterMarket;
  }

  public static void injectUtilAnalyticTracker(ActivityMarketDetail instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectAnalyticEventHelper(ActivityMarketDetail instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }

  public static void injectFirebaseAnalyticHelper(ActivityMarketDetail instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectHtmlContentProvider(ActivityMarketDetail instance,
      HtmlContentProvider htmlContentProvider) {
    instance.htmlContentProvider = htmlContentProvider;
  }
}
