/*
 * Fills the injectable fields of an ActivityMarketData after construction, using the three
 * providers kept by create or the constructor. injectMembers sets the base activity's presenter
 * and analytics sender through ActivityBase_MembersInjector. It then sets the PresenterHomeMarket
 * field through injectPresenterHomeMarket, with one provider lookup for each field.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMarketData_MembersInjector implements MembersInjector<ActivityMarketData> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Supplies the value that lands in the activity's presenterHomeMarket field on each
   * injectMembers call.
   */
  public final Provider<PresenterHomeMarket> presenterHomeMarketProvider;

  public ActivityMarketData_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterHomeMarket> presenterHomeMarketProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterHomeMarketProvider = presenterHomeMarketProvider;
  }

  public static MembersInjector<ActivityMarketData> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterHomeMarket> presenterHomeMarketProvider) {
    return new ActivityMarketData_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterHomeMarketProvider);
  }

  @Override
  public void injectMembers(ActivityMarketData instance) {
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    // Runs after the base steps; calling injectMembers again on the same activity overwrites all
    // three fields with new provider values.
    injectPresenterHomeMarket(instance, presenterHomeMarketProvider.get());
  }

  public static void injectPresenterHomeMarket(ActivityMarketData instance,
      PresenterHomeMarket presenterHomeMarket) {
    // No null check: whatever is passed, null included, replaces the current field value.
    instance.presenterHomeMarket = presenterHomeMarket;
  }
}
