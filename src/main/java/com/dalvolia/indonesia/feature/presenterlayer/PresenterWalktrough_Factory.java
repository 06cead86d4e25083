/*
 * Supplies PresenterWalktrough objects for Dagger from a single settings provider, either via
 * get() and provideInstance or directly from an existing RepositorySettings via
 * newPresenterWalktrough.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterWalktrough_Factory implements Factory<PresenterWalktrough> {
  public final Provider<RepositorySettings> settingsProvider;

  public PresenterWalktrough_Factory(Provider<RepositorySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterWalktrough get() {
    return provideInstance(settingsProvider);
  }

  public static PresenterWalktrough provideInstance(
      Provider<RepositorySettings> settingsProvider) {
    // Asks the provider on each call and returns a new presenter every time. A null provider fails
    // here with a NullPointerException, not when create runs.
    return new PresenterWalktrough(settingsProvider.get());
  }

  public static PresenterWalktrough_Factory create(
      Provider<RepositorySettings> settingsProvider) {
    return new PresenterWalktrough_Factory(settingsProvider);
  }

  public static PresenterWalktrough newPresenterWalktrough(
      RepositorySettings repositorySettings) {
    return new PresenterWalktrough(repositorySettings);
  }
}
