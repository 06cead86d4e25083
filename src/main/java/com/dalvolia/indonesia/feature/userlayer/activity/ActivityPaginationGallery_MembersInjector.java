/*
 * Injects four dependencies into an ActivityPaginationGallery: the two base-level fields through
 * ActivityBase_MembersInjector, and a tracker and a Firebase helper declared on the activity
 * itself. No presenter is injected beyond the base one. The providers are held from construction,
 * and each is asked once per injectMembers call.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPaginationGallery_MembersInjector implements MembersInjector<ActivityPaginationGallery> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * This provider is of the same type as utilAnalyticSenderProvider but fills utilAnalyticTracker.
   * Whether it returns the same instance depends on what is passed in.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * The providers are stored without null checks. A missing one fails later, at its get() in
   * injectMembers.
   */
  public ActivityPaginationGallery_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityPaginationGallery> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityPaginationGallery_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivityPaginationGallery instance) {
    // The base fields are set before the gallery's own. An exception from a get() halts the
    // sequence, so fields after it are not written.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectUtilAnalyticTracker(ActivityPaginationGallery instance,
      UtilAnalyticSender utilAnalyticTracker) {
    // Plain assignment with no null check, so a null tracker is kept as is.
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityPaginationGallery instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
