/*
 * Fills the injectable fields of an ActivityDetailProgram after it has been constructed.
 * injectMembers sets the base activity's presenter and analytics sender through
 * ActivityBase_MembersInjector, then this activity's PresenterProgram field. It asks each of the
 * three providers once per call, while create only wraps the providers and injects nothing.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterProgram;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailProgram_MembersInjector implements MembersInjector<ActivityDetailProgram> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterProgram> presenterProgramProvider;

  public ActivityDetailProgram_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterProgram> presenterProgramProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterProgramProvider = presenterProgramProvider;
  }

  public static MembersInjector<ActivityDetailProgram> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterProgram> presenterProgramProvider) {
    return new ActivityDetailProgram_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterProgramProvider);
  }

  @Override
  public void injectMembers(ActivityDetailProgram instance) {
    // The two base fields go in first and the program presenter last. The three steps read from
    // independent providers, so every injection call makes new lookups and reuses nothing from
    // earlier calls.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterProgram(instance, presenterProgramProvider.get());
  }

  public static void injectPresenterProgram(ActivityDetailProgram instance,
      PresenterProgram presenterProgram) {
    // Plain field write, which also lets other callers set the presenter without going through the
    // providers.
    instance.presenterProgram = presenterProgram;
  }
}
