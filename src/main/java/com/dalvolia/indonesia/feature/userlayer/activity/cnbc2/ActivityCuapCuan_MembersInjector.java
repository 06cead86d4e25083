/*
 * Fills the dependency fields of an ActivityCuapCuan through Dagger's MembersInjector contract.
 * Four providers are stored once, and each injectMembers call reads all four and assigns the
 * results. ActivityBase_MembersInjector handles the two base-class fields before the presenter and
 * analytic helper are set here. The presenter type comes from the general presenter layer, not the
 * cnbc2 one used by ActivityCuapCuanIndex.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase_MembersInjector;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCuapCuan_MembersInjector implements MembersInjector<ActivityCuapCuan>{

  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterCuapCuan> presenterCuapCuanProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public ActivityCuapCuan_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider, Provider<UtilAnalyticSender> utilAnalyticSenderProvider, Provider<PresenterCuapCuan> presenterCuapCuanProvider, Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterCuapCuanProvider = presenterCuapCuanProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<ActivityCuapCuan> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCuapCuan> presenterCuapCuanProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    return new ActivityCuapCuan_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterCuapCuanProvider, analyticEventHelperProvider);
  }

  public static void injectAnalyticEventHelper(ActivityCuapCuan instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }

  /**
   * Writes straight to the field, so the activity's presenter field must be visible within this
   * package. A null presenter is stored as null without complaint, and a null instance throws
   * NullPointerException.
   */
  public static void injectPresenter(ActivityCuapCuan instance, PresenterCuapCuan presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ActivityCuapCuan instance) {
    // No setter checks whether a field is already set, so a second injectMembers call overwrites
    // all four with new provider results.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenter(instance, presenterCuapCuanProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }
}
