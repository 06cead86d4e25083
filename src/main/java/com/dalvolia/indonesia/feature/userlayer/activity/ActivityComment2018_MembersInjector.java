/*
 * Fills an ActivityComment2018 with four values from four providers: the base presenter and
 * analytic sender, a PresenterComment2018 stored in the mPresenter field, and a second
 * UtilAnalyticSender stored in utilAnalyticTracker. There is no FirebaseAnalyticHelper here.
 * injectMembers performs the lookups each time it is called. The two static setters assign
 * mPresenter or utilAnalyticTracker from a given value.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterComment2018;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityComment2018_MembersInjector implements MembersInjector<ActivityComment2018> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Supplies the field named mPresenter, whose name differs from the provider's; the static setter
   * for that field is injectMPresenter.
   */
  public final Provider<PresenterComment2018> presenterComment2018Provider;

  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public ActivityComment2018_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterComment2018> presenterComment2018Provider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterComment2018Provider = presenterComment2018Provider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
  }

  /**
   * Returns a new injector; no provider is invoked until injectMembers runs.
   */
  public static MembersInjector<ActivityComment2018> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterComment2018> presenterComment2018Provider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider) {
    return new ActivityComment2018_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterComment2018Provider, utilAnalyticTrackerProvider);
  }

  /**
   * Assigns mPresenter third, after the base pair and before the tracker; a throw from one get
   * leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(ActivityComment2018 instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.mPresenter = presenterComment2018Provider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
  }

  public static void injectMPresenter(ActivityComment2018 instance,
      PresenterComment2018 mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets only utilAnalyticTracker; utilAnalyticSender on the same instance is unaffected.
   */
  public static void injectUtilAnalyticTracker(ActivityComment2018 instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }
}
