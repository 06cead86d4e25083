/*
 * Populates an ActivityCollectionBookmark with five objects drawn from five providers: the base
 * presenter and analytic sender, a bookmark-collection presenter, a second UtilAnalyticSender kept
 * in utilAnalyticTracker, and a FirebaseAnalyticHelper. create and the constructor only store the
 * providers. The work happens when injectMembers is called on an instance, which calls get on
 * every provider in field order. The static inject methods each set a single field from a supplied
 * value without touching any provider.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollectionBookmark_MembersInjector implements MembersInjector<ActivityCollectionBookmark> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterCollectionBookmark> presenterCollectionBookmarkProvider;

  /**
   * Same type as utilAnalyticSenderProvider but a separate provider, so utilAnalyticSender and
   * utilAnalyticTracker hold the same object only if the two providers hand back the same one.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Stores the providers without null checks; a null provider surfaces as a NullPointerException
   * only once injectMembers calls its get.
   */
  public ActivityCollectionBookmark_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCollectionBookmark> presenterCollectionBookmarkProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterCollectionBookmarkProvider = presenterCollectionBookmarkProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityCollectionBookmark> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCollectionBookmark> presenterCollectionBookmarkProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityCollectionBookmark_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterCollectionBookmarkProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Assigns in a fixed order, base fields first; a provider that throws leaves the fields before
   * it set and those after it untouched.
   */
  @Override
  public void injectMembers(ActivityCollectionBookmark instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterCollectionBookmark = presenterCollectionBookmarkProvider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
    instance.firebaseAnalyticHelper = firebaseAnalyticHelperProvider.get();
  }

  /**
   * Replaces only presenterCollectionBookmark; the other four fields keep whatever they held.
   */
  public static void injectPresenterCollectionBookmark(ActivityCollectionBookmark instance,
      PresenterCollectionBookmark presenterCollectionBookmark) {
    instance.presenterCollectionBookmark = presenterCollectionBookmark;
  }

  public static void injectUtilAnalyticTracker(ActivityCollectionBookmark instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityCollectionBookmark instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
