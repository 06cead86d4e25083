/*
 * Fills the dependency fields of an ActivityWatchlistManage from five providers. create or the
 * constructor keeps the providers without calling them. injectMembers then takes one value from
 * each, in the order they were passed, and sends the first two to ActivityBase_MembersInjector's
 * static helpers. It sets utilAnalyticTracker, firebaseAnalyticHelper and presenterWatchlistManage
 * through this class's static methods. Those static methods each perform one field write and can
 * be called separately.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWatchlistManage_MembersInjector implements MembersInjector<ActivityWatchlistManage> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Has the same type as the provider above it and comes right after it. The second and third
   * arguments of the constructor and create can therefore be swapped without a compile error,
   * silently exchanging the values of utilAnalyticSender and utilAnalyticTracker.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<PresenterWatchlistManage> presenterWatchlistManageProvider;

  /**
   * No provider is invoked here, so a null one is only found when injectMembers calls get.
   */
  public ActivityWatchlistManage_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterWatchlistManage> presenterWatchlistManageProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.presenterWatchlistManageProvider = presenterWatchlistManageProvider;
  }

  public static MembersInjector<ActivityWatchlistManage> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterWatchlistManage> presenterWatchlistManageProvider) {
    return new ActivityWatchlistManage_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider, presenterWatchlistManageProvider);
  }

  @Override
  public void injectMembers(ActivityWatchlistManage instance) {
    // Base-class fields are set first; a provider that throws stops the sequence, leaving earlier
    // fields assigned and later ones untouched.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectPresenterWatchlistManage(instance, presenterWatchlistManageProvider.get());
  }

  public static void injectUtilAnalyticTracker(ActivityWatchlistManage instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityWatchlistManage instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectPresenterWatchlistManage(ActivityWatchlistManage instance,
      PresenterWatchlistManage presenterWatchlistManage) {
    // Writes the field directly, so presenterWatchlistManage in ActivityWatchlistManage must stay
    // non-private and visible from this package; the value is stored as passed, null included.
    instance.presenterWatchlistManage = presenterWatchlistManage;
  }
}
