/*
 * Supplies PresenterHomeTab objects for Dagger and needs only settings. get() forwards the stored
 * provider to provideInstance, while newPresenterHomeTab takes an existing RepositorySettings
 * instead.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHomeTab_Factory implements Factory<PresenterHomeTab> {
  public final Provider<RepositorySettings> settingsProvider;

  public PresenterHomeTab_Factory(Provider<RepositorySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterHomeTab get() {
    return provideInstance(settingsProvider);
  }

  public static PresenterHomeTab provideInstance(Provider<RepositorySettings> settingsProvider) {
    // Calls settingsProvider.get() each time, so a new presenter is made per request, and any
    // exception from the provider reaches the caller unchanged.
    return new PresenterHomeTab(settingsProvider.get());
  }

  public static PresenterHomeTab_Factory create(
      Provider<RepositorySettings> settingsProvider) {
    return new PresenterHomeTab_Factory(settingsProvider);
  }

  public static PresenterHomeTab newPresenterHomeTab(RepositorySettings repositorySettings) {
    return new PresenterHomeTab(repositorySettings);
  }
}
