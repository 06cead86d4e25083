/*
 * Fills the dependency fields of an ActivityWatchlist from five providers. create or the
 * constructor stores the providers. injectMembers later fetches one value from each in the stored
 * order and hands the first two to ActivityBase_MembersInjector's static helpers. It sets
 * utilAnalyticTracker, firebaseAnalyticHelper and presenterWatchlist with the static methods of
 * this class. Each static method is a single field write that can be used without the rest.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlist;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWatchlist_MembersInjector implements MembersInjector<ActivityWatchlist> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Has the same type as the provider before it and comes right after it in the constructor and
   * create. Swapping the second and third arguments therefore compiles yet exchanges the two
   * analytic sender fields.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<PresenterWatchlist> presenterWatchlistProvider;

  public ActivityWatchlist_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterWatchlist> presenterWatchlistProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.presenterWatchlistProvider = presenterWatchlistProvider;
  }

  public static MembersInjector<ActivityWatchlist> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterWatchlist> presenterWatchlistProvider) {
    return new ActivityWatchlist_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider, presenterWatchlistProvider);
  }

  @Override
  public void injectMembers(ActivityWatchlist instance) {
    // Order is fixed: base-class fields first, then this activity's own. If a get throws, the
    // earlier writes stay in place and later fields keep their previous values.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectPresenterWatchlist(instance, presenterWatchlistProvider.get());
  }

  public static void injectUtilAnalyticTracker(ActivityWatchlist instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityWatchlist instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectPresenterWatchlist(ActivityWatchlist instance,
      PresenterWatchlist presenterWatchlist) {
    // Writing the field directly requires presenterWatchlist in ActivityWatchlist to stay
    // non-private and reachable from this package; a null argument is stored unchanged.
    instance.presenterWatchlist = presenterWatchlist;
  }
}
