/*
 * Fills the repositorySettings field of an already constructed BaseNetwork. injectMembers fetches
 * one value from the provider on each call and hands it to the static setter, which does the
 * assignment.
 */
package com.dalvolia.indonesia.repository.remote;

import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseNetwork_MembersInjector implements MembersInjector<BaseNetwork> {
  public final Provider<RepositorySettings> repositorySettingsProvider;

  public BaseNetwork_MembersInjector(Provider<RepositorySettings> repositorySettingsProvider) {
    this.repositorySettingsProvider = repositorySettingsProvider;
  }

  public static MembersInjector<BaseNetwork> create(
      Provider<RepositorySettings> repositorySettingsProvider) {
    return new BaseNetwork_MembersInjector(repositorySettingsProvider);
  }

  @Override
  public void injectMembers(BaseNetwork instance) {
    // get() runs on every injection, so whether instances share one RepositorySettings depends on
    // the provider's scoping.
    injectRepositorySettings(instance, repositorySettingsProvider.get());
  }

  public static void injectRepositorySettings(BaseNetwork instance,
      RepositorySettings repositorySettings) {
    // Assigns the field directly, so the field must not be private; it stays unset until injection
    // runs after construction.
    instance.repositorySettings = repositorySettings;
  }
}
