/*
 * Injects an ActivityIndexContent with three values: the base presenter and analytic sender, plus
 * a PresenterIndexContent written to the presenterIndex field. The providers are held from
 * construction and queried on every injectMembers call. injectPresenterIndex sets presenterIndex
 * from a value the caller supplies, bypassing the provider.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityIndexContent_MembersInjector implements MembersInjector<ActivityIndexContent> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Source of the presenterIndex field; the field name drops the Content suffix that the type
   * carries.
   */
  public final Provider<PresenterIndexContent> presenterIndexContentProvider;

  public ActivityIndexContent_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterIndexContent> presenterIndexContentProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterIndexContentProvider = presenterIndexContentProvider;
  }

  public static MembersInjector<ActivityIndexContent> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterIndexContent> presenterIndexContentProvider) {
    return new ActivityIndexContent_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterIndexContentProvider);
  }

  /**
   * Three assignments in order; an exception from a later get leaves the earlier fields already
   * written.
   */
  @Override
  public void injectMembers(ActivityIndexContent instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterIndex = presenterIndexContentProvider.get();
  }

  /**
   * Overwrites presenterIndex only; a null argument is stored as is.
   */
  public static void injectPresenterIndex(ActivityIndexContent instance,
      PresenterIndexContent presenterIndex) {
    instance.presenterIndex = presenterIndex;
  }
}
