/*
 * Gives an ActivityPaginationWalktrough its PresenterWalktrough through Dagger's MembersInjector
 * contract. The Provider passed to create is held in a final field, and injectMembers resolves it
 * and forwards the value to injectPresenterWalktrough, which only assigns the field.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWalktrough;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPaginationWalktrough_MembersInjector implements
    MembersInjector<ActivityPaginationWalktrough> {
  public final Provider<PresenterWalktrough> presenterWalktroughProvider;

  public ActivityPaginationWalktrough_MembersInjector(
      Provider<PresenterWalktrough> presenterWalktroughProvider) {
    this.presenterWalktroughProvider = presenterWalktroughProvider;
  }

  public static MembersInjector<ActivityPaginationWalktrough> create(
      Provider<PresenterWalktrough> presenterWalktroughProvider) {
    return new ActivityPaginationWalktrough_MembersInjector(presenterWalktroughProvider);
  }

  /**
   * Each call fetches a new value from the Provider and overwrites whatever the field held before,
   * so injecting twice replaces the presenter.
   */
  @Override
  public void injectMembers(ActivityPaginationWalktrough instance) {
    injectPresenterWalktrough(instance, presenterWalktroughProvider.get());
  }

  public static void injectPresenterWalktrough(ActivityPaginationWalktrough instance,
      PresenterWalktrough presenterWalktrough) {
    instance.presenterWalktrough = presenterWalktrough;
  }
}
