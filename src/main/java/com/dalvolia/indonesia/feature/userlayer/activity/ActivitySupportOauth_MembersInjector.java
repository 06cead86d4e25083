/*
 * Supplies an ActivitySupportOauth with two dependencies, its PresenterOauth and a
 * UtilAnalyticSender, as a Dagger MembersInjector. Both Providers are fixed when the injector is
 * built through create or the constructor. injectMembers resolves them in declaration order,
 * presenter first, and routes each value through its own static setter, which writes the matching
 * activity field directly.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterOauth;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySupportOauth_MembersInjector implements
    MembersInjector<ActivitySupportOauth> {
  public final Provider<PresenterOauth> presenterOauthProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public ActivitySupportOauth_MembersInjector(
      Provider<PresenterOauth> presenterOauthProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider) {
    this.presenterOauthProvider = presenterOauthProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
  }

  public static MembersInjector<ActivitySupportOauth> create(
      Provider<PresenterOauth> presenterOauthProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider) {
    return new ActivitySupportOauth_MembersInjector(presenterOauthProvider, utilAnalyticTrackerProvider);
  }

  /**
   * If the presenter Provider throws, the analytics field is not set either, because the second
   * get is never reached.
   */
  @Override
  public void injectMembers(ActivitySupportOauth instance) {
    injectPresenterOauth(instance, presenterOauthProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
  }

  public static void injectPresenterOauth(ActivitySupportOauth instance,
      PresenterOauth presenterOauth) {
    instance.presenterOauth = presenterOauth;
  }

  /**
   * Each setter touches one field only, so either can be used alone without supplying the other
   * dependency.
   */
  public static void injectUtilAnalyticTracker(ActivitySupportOauth instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }
}
