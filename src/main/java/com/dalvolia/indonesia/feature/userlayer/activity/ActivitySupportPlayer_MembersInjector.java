/*
 * Injects an ActivitySupportPlayer with the two base-level fields, through
 * ActivityBase_MembersInjector, and with its own tracker and Firebase helper. No presenter of its
 * own is injected. Each of the four stored providers is resolved once per injectMembers call, in a
 * fixed order.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySupportPlayer_MembersInjector implements MembersInjector<ActivitySupportPlayer> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * This is the same type as utilAnalyticSenderProvider, but its value goes to
   * utilAnalyticTracker. The two providers are independent of each other.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * No provider is checked for null here. A null one fails at its get() in injectMembers.
   */
  public ActivitySupportPlayer_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivitySupportPlayer> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    // Positional forwarding: passing the two UtilAnalyticSender providers in swapped order
    // compiles but crosses the sender and tracker fields.
    return new ActivitySupportPlayer_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivitySupportPlayer instance) {
    // The base fields are filled first. If any get() throws, the remaining fields keep their
    // earlier values, and each new call overwrites all four.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectUtilAnalyticTracker(ActivitySupportPlayer instance,
      UtilAnalyticSender utilAnalyticTracker) {
    // Plain assignment that stores a null tracker unchanged.
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivitySupportPlayer instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
