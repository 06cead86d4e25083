/*
 * Fills an ActivityInAppBrowser with three values from three providers: the base presenter, the
 * analytic sender, and a PresenterComment2018 that lands in the mPresenter field. That is the same
 * presenter type the comment screen's injector uses. injectMembers fetches all three each time it
 * runs, and injectMPresenter sets mPresenter alone from a supplied value.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterComment2018;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInAppBrowser_MembersInjector implements MembersInjector<ActivityInAppBrowser> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Provides the value for mPresenter; the provider is named after the presenter type, not after
   * the field.
   */
  public final Provider<PresenterComment2018> presenterComment2018Provider;

  public ActivityInAppBrowser_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterComment2018> presenterComment2018Provider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterComment2018Provider = presenterComment2018Provider;
  }

  /**
   * Returns a fresh injector over these providers; nothing is fetched yet.
   */
  public static MembersInjector<ActivityInAppBrowser> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterComment2018> presenterComment2018Provider) {
    return new ActivityInAppBrowser_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterComment2018Provider);
  }

  /**
   * Fields are set in the order presenter, sender, mPresenter; a throwing get leaves the fields
   * after it unset.
   */
  @Override
  public void injectMembers(ActivityInAppBrowser instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.mPresenter = presenterComment2018Provider.get();
  }

  public static void injectMPresenter(ActivityInAppBrowser instance,
      PresenterComment2018 mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
