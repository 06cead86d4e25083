/*
 * Sets the single injectable field of an ActivityIndexProgram, its PresenterIndexProgram, for
 * Dagger. create or the constructor keeps a Provider, and injectMembers takes one value from it
 * and hands it to the static setter.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexProgram;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityIndexProgram_MembersInjector implements
    MembersInjector<ActivityIndexProgram> {
  public final Provider<PresenterIndexProgram> presenterIndexProgramProvider;

  public ActivityIndexProgram_MembersInjector(
      Provider<PresenterIndexProgram> presenterIndexProgramProvider) {
    this.presenterIndexProgramProvider = presenterIndexProgramProvider;
  }

  public static MembersInjector<ActivityIndexProgram> create(
      Provider<PresenterIndexProgram> presenterIndexProgramProvider) {
    return new ActivityIndexProgram_MembersInjector(presenterIndexProgramProvider);
  }

  /**
   * Calls get on every invocation, so whether a fresh or a shared presenter arrives depends on the
   * binding behind the Provider.
   */
  @Override
  public void injectMembers(ActivityIndexProgram instance) {
    injectPresenterIndexProgram(instance, presenterIndexProgramProvider.get());
  }

  public static void injectPresenterIndexProgram(ActivityIndexProgram instance,
      PresenterIndexProgram presenterIndexProgram) {
    // The target field is written directly and must not be private.
    instance.presenterIndexProgram = presenterIndexProgram;
  }
}
