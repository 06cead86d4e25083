/*
 * Injects an ActivityCollectionMarketflash. Five providers are kept as final fields, and
 * injectMembers copies one value from each into the matching field of the given instance, starting
 * with the base presenter and sender, then the market-flash collection presenter, the
 * tracker-named UtilAnalyticSender and the FirebaseAnalyticHelper. Building the injector through
 * create or the constructor does no lookups. Values are fetched per injectMembers call, so
 * injecting two activities asks each provider twice. The static setters cover the three fields
 * beyond the base pair and bypass the providers.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollectionMarketflash_MembersInjector implements MembersInjector<ActivityCollectionMarketflash> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterCollectionMarketflash> presenterCollectionMarketflashProvider;

  /**
   * A second UtilAnalyticSender source; it feeds utilAnalyticTracker, never utilAnalyticSender.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Plain assignment of each argument; no provider is called and none is checked for null here.
   */
  public ActivityCollectionMarketflash_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCollectionMarketflash> presenterCollectionMarketflashProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterCollectionMarketflashProvider = presenterCollectionMarketflashProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityCollectionMarketflash> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCollectionMarketflash> presenterCollectionMarketflashProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityCollectionMarketflash_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterCollectionMarketflashProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Writes each field from a fresh get call. Nothing here caches a value between calls, so
   * injecting the same instance again overwrites all five fields with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(ActivityCollectionMarketflash instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterCollectionMarketflash = presenterCollectionMarketflashProvider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
    instance.firebaseAnalyticHelper = firebaseAnalyticHelperProvider.get();
  }

  public static void injectPresenterCollectionMarketflash(ActivityCollectionMarketflash instance,
      PresenterCollectionMarketflash presenterCollectionMarketflash) {
    instance.presenterCollectionMarketflash = presenterCollectionMarketflash;
  }

  public static void injectUtilAnalyticTracker(ActivityCollectionMarketflash instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  /**
   * Assigns the given helper even when it is null, since nothing here checks the argument.
   */
  public static void injectFirebaseAnalyticHelper(ActivityCollectionMarketflash instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
