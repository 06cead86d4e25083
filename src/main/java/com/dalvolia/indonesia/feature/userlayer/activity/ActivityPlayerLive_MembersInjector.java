/*
 * Sets the UtilAnalyticSender on an ActivityPlayerLive for Dagger: the stored Provider is resolved
 * once per injectMembers call and the result is written by injectUtilAnalyticTracker.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPlayerLive_MembersInjector implements MembersInjector<ActivityPlayerLive> {
  /**
   * Stored exactly as given; the constructor does not check it.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public ActivityPlayerLive_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider) {
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
  }

  public static MembersInjector<ActivityPlayerLive> create(
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider) {
    return new ActivityPlayerLive_MembersInjector(utilAnalyticTrackerProvider);
  }

  @Override
  public void injectMembers(ActivityPlayerLive instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
  }

  public static void injectUtilAnalyticTracker(ActivityPlayerLive instance,
      UtilAnalyticSender utilAnalyticTracker) {
    // Direct write, so the activity's field must be non-private and able to hold a
    // UtilAnalyticSender.
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }
}
