/*
 * Supplies PresenterUpdater instances backed by a settings repository. create and the constructor
 * only keep the provider, and get hands it to provideInstance, which asks the provider for a
 * repository on every call. newPresenterUpdater skips the provider for callers that already hold a
 * repository.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterUpdater_Factory implements Factory<PresenterUpdater> {
  public final Provider<RepositorySettings> repositorySettingsProvider;

  public PresenterUpdater_Factory(Provider<RepositorySettings> repositorySettingsProvider) {
    this.repositorySettingsProvider = repositorySettingsProvider;
  }

  @Override
  public PresenterUpdater get() {
    return provideInstance(repositorySettingsProvider);
  }

  public static PresenterUpdater_Factory create(
      Provider<RepositorySettings> repositorySettingsProvider) {
    return new PresenterUpdater_Factory(repositorySettingsProvider);
  }

  public static PresenterUpdater newPresenterUpdater(RepositorySettings repositorySettings) {
    return new PresenterUpdater(repositorySettings);
  }

  public static PresenterUpdater provideInstance(
      Provider<RepositorySettings> repositorySettingsProvider) {
    // One provider lookup per presenter built; this factory keeps no instance between calls.
    return new PresenterUpdater(repositorySettingsProvider.get());
  }
}
