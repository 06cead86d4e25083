/*
 * Fills the two injectable fields of an ActivityBase, its presenter and its analytic sender, from
 * a pair of providers held for the injector's lifetime. A caller builds the injector once through
 * create or the constructor, then calls injectMembers on each activity instance, and each such
 * call asks both providers again through get. The two static setters assign one field from a value
 * already in hand, skipping the providers.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityBase_MembersInjector implements MembersInjector<ActivityBase> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public ActivityBase_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
  }

  public static MembersInjector<ActivityBase> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider) {
    return new ActivityBase_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider);
  }

  /**
   * Reads the presenter first, then the sender; if the sender provider throws, the presenter field
   * is already set.
   */
  @Override
  public void injectMembers(ActivityBase instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
  }

  public static void injectPresenterActivityBase(
      ActivityBase instance, PresenterActivityBase presenterActivityBase) {
    instance.presenterActivityBase = presenterActivityBase;
  }

  public static void injectUtilAnalyticSender(
      ActivityBase instance, UtilAnalyticSender utilAnalyticSender) {
    instance.utilAnalyticSender = utilAnalyticSender;
  }
}
