/*
 * Builds PresenterHomeTV objects for Dagger from a single settings provider, either through get()
 * and provideInstance or directly from a ready RepositorySettings via newPresenterHomeTV.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHomeTV_Factory implements Factory<PresenterHomeTV> {
  public final Provider<RepositorySettings> settingsProvider;

  public PresenterHomeTV_Factory(Provider<RepositorySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterHomeTV get() {
    return provideInstance(settingsProvider);
  }

  public static PresenterHomeTV provideInstance(
      Provider<RepositorySettings> settingsProvider) {
    // Resolves the provider on every call and always returns a new presenter, so any sharing of
    // one presenter has to come from whoever holds the result.
    return new PresenterHomeTV(settingsProvider.get());
  }

  public static PresenterHomeTV_Factory create(
      Provider<RepositorySettings> settingsProvider) {
    return new PresenterHomeTV_Factory(settingsProvider);
  }

  public static PresenterHomeTV newPresenterHomeTV(RepositorySettings repositorySettings) {
    return new PresenterHomeTV(repositorySettings);
  }
}
