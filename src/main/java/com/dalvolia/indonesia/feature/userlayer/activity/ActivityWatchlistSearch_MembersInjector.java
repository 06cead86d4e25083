/*
 * Fills the dependency fields of an ActivityWatchlistSearch from five providers. create or the
 * constructor stores the providers, and injectMembers draws one value from each in order. The two
 * base-class values go to ActivityBase_MembersInjector's static helpers. Then presenterSearch,
 * utilAnalyticTracker and firebaseAnalyticHelper are set through the static methods below. Each
 * static method writes a single field and can be called alone.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWatchlistSearch_MembersInjector implements MembersInjector<ActivityWatchlistSearch> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Supplies a PresenterSearchWatchlist even though this field and its inject method use the name
   * presenterSearch; the target field in ActivityWatchlistSearch has to accept that type.
   */
  public final Provider<PresenterSearchWatchlist> presenterSearchProvider;

  /**
   * Same type as utilAnalyticSenderProvider, and only their positions in the constructor and
   * create, second and fourth, tell them apart; swapping them compiles but crosses the values.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityWatchlistSearch_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterSearchWatchlist> presenterSearchProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterSearchProvider = presenterSearchProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityWatchlistSearch> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterSearchWatchlist> presenterSearchProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityWatchlistSearch_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterSearchProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivityWatchlistSearch instance) {
    // Each get happens once per call, so repeated injection asks the providers again; an exception
    // partway leaves the earlier fields set.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterSearch(instance, presenterSearchProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterSearch(ActivityWatchlistSearch instance,
      PresenterSearchWatchlist presenterSearch) {
    // Direct write, so presenterSearch in ActivityWatchlistSearch must stay non-private and
    // visible from this package.
    instance.presenterSearch = presenterSearch;
  }

  public static void injectUtilAnalyticTracker(ActivityWatchlistSearch instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityWatchlistSearch instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
