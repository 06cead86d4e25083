/*
 * Wires an ActivityCollectionSearch with five dependencies taken from providers held by the
 * injector: the base presenter and analytic sender, a PresenterSearch, a further
 * UtilAnalyticSender stored as utilAnalyticTracker, and a FirebaseAnalyticHelper. Only
 * injectMembers touches the providers, calling get on each and writing the result into the
 * instance's field of the same role. The static inject methods assign a single field from a value
 * the caller already holds.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollectionSearch_MembersInjector implements MembersInjector<ActivityCollectionSearch> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Feeds presenterSearch; here the field and provider use PresenterSearch rather than a
   * PresenterCollection type.
   */
  public final Provider<PresenterSearch> presenterSearchProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityCollectionSearch_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterSearch> presenterSearchProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterSearchProvider = presenterSearchProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * Equivalent to calling the constructor. The five arguments must stay in this order because two
   * of them share the UtilAnalyticSender type, and the compiler cannot catch them being swapped.
   */
  public static MembersInjector<ActivityCollectionSearch> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterSearch> presenterSearchProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityCollectionSearch_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterSearchProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Base fields are set before the screen-specific ones; an exception from any get stops the
   * sequence at that point.
   */
  @Override
  public void injectMembers(ActivityCollectionSearch instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterSearch = presenterSearchProvider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
    instance.firebaseAnalyticHelper = firebaseAnalyticHelperProvider.get();
  }

  public static void injectPresenterSearch(ActivityCollectionSearch instance,
      PresenterSearch presenterSearch) {
    instance.presenterSearch = presenterSearch;
  }

  public static void injectUtilAnalyticTracker(ActivityCollectionSearch instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  /**
   * Overwrites only firebaseAnalyticHelper with the supplied value.
   */
  public static void injectFirebaseAnalyticHelper(ActivityCollectionSearch instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
