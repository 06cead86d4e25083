/*
 * Fills the two injectable fields of an ActivityCommentCollection, its PresenterCollectionComment
 * and its analytics Tracker, under Dagger's MembersInjector contract. The constructor or the
 * static create factory stores one Provider per dependency. injectMembers asks each Provider for a
 * value and passes it to a static setter that assigns the matching activity field directly. The
 * static setters can also be called on their own to set a single field.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionComment;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCommentCollection_MembersInjector implements MembersInjector<ActivityCommentCollection> {
  /**
   * Source of the presenter; each injectMembers call asks it for exactly one value.
   */
  public final Provider<PresenterCollectionComment> presenterCollectionCommentProvider;

  public final Provider<Tracker> analyticTrackerProvider;

  public ActivityCommentCollection_MembersInjector(
      Provider<PresenterCollectionComment> presenterCollectionCommentProvider,
      Provider<Tracker> analyticTrackerProvider) {
    this.presenterCollectionCommentProvider = presenterCollectionCommentProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  public static MembersInjector<ActivityCommentCollection> create(
      Provider<PresenterCollectionComment> presenterCollectionCommentProvider,
      Provider<Tracker> analyticTrackerProvider) {
    return new ActivityCommentCollection_MembersInjector(presenterCollectionCommentProvider, analyticTrackerProvider);
  }

  /**
   * Resolves the presenter Provider first and the Tracker Provider second; if the first get
   * throws, neither field is assigned because the second line is never reached.
   */
  @Override
  public void injectMembers(ActivityCommentCollection instance) {
    injectPresenterCollectionComment(instance, presenterCollectionCommentProvider.get());
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
  }

  public static void injectPresenterCollectionComment(ActivityCommentCollection instance,
      PresenterCollectionComment presenterCollectionComment) {
    // Plain field write with no checks, so the activity's field must not be private for this class
    // to reach it.
    instance.presenterCollectionComment = presenterCollectionComment;
  }

  public static void injectAnalyticTracker(ActivityCommentCollection instance, Tracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }
}
