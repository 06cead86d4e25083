/*
 * Fills the dependency fields of an ActivityChannelDetail through Dagger's MembersInjector
 * contract. Four providers are held from construction. Each injectMembers call asks every provider
 * for a value and writes it into the activity. The two base-class fields go first, through
 * ActivityBase_MembersInjector, and the analytic helper and the channel-detail presenter follow
 * through the static setters here. Those setters can also be called alone to set one field without
 * any provider.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase_MembersInjector;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityChannelDetail_MembersInjector implements MembersInjector<ActivityChannelDetail>{

  /**
   * Providers are kept rather than values, so each injectMembers call gets a value from get().
   * Whether that is a new object depends on the binding, not on this class.
   */
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public final Provider<PresenterChannelDetail> presenterChannelDetailProvider;

  public ActivityChannelDetail_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider, Provider<UtilAnalyticSender> utilAnalyticSenderProvider, Provider<AnalyticEventHelper> analyticEventHelperProvider, Provider<PresenterChannelDetail> presenterChannelDetailProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
    this.presenterChannelDetailProvider = presenterChannelDetailProvider;
  }

  public static MembersInjector<ActivityChannelDetail> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<PresenterChannelDetail> presenterChannelDetailProvider) {
    return new ActivityChannelDetail_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, analyticEventHelperProvider, presenterChannelDetailProvider);
  }

  public static void injectAnalyticEventHelper(ActivityChannelDetail instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }

  public static void injectPresenter(ActivityChannelDetail instance,
      PresenterChannelDetail presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ActivityChannelDetail instance) {
    // Base-class fields are filled before the subclass's own. Each get() runs before its setter,
    // so if a provider throws, fields already set stay set and later ones stay untouched.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
    injectPresenter(instance, presenterChannelDetailProvider.get());
  }
}
