/*
 * Gives an ActivityPaginationWalkThrough its two base-level fields and a PresenterWalkthrough,
 * each resolved from a stored Provider when injectMembers runs. The base fields are set through
 * ActivityBase_MembersInjector before the walkthrough presenter.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWalkthrough;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPaginationWalkThrough_MembersInjector implements MembersInjector<ActivityPaginationWalkThrough> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * This is the only provider feeding a field declared on the walkthrough activity itself.
   */
  public final Provider<PresenterWalkthrough> presenterWalkthroughProvider;

  public ActivityPaginationWalkThrough_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterWalkthrough> presenterWalkthroughProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterWalkthroughProvider = presenterWalkthroughProvider;
  }

  public static MembersInjector<ActivityPaginationWalkThrough> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterWalkthrough> presenterWalkthroughProvider) {
    // All three provider types differ, so a misordered argument does not compile.
    return new ActivityPaginationWalkThrough_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterWalkthroughProvider);
  }

  @Override
  public void injectMembers(ActivityPaginationWalkThrough instance) {
    // The order is base fields, then the walkthrough presenter. If an earlier get() throws,
    // presenterWalkthrough is not written.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterWalkthrough(instance, presenterWalkthroughProvider.get());
  }

  public static void injectPresenterWalkthrough(ActivityPaginationWalkThrough instance,
      PresenterWalkthrough presenterWalkthrough) {
    // A null presenter is stored as is, with no check.
    instance.presenterWalkthrough = presenterWalkthrough;
  }
}
