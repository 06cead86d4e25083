/*
 * Builds PresenterWalkthrough from one settings provider. get() resolves the provider and passes
 * the value to newInstance(), which calls the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterWalkthrough_Factory implements Factory<PresenterWalkthrough> {
  public final Provider<RepositorySettings> settingsProvider;

  public PresenterWalkthrough_Factory(Provider<RepositorySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterWalkthrough get() {
    // The settings provider is read on each call, so every call returns a new presenter.
    return newInstance(settingsProvider.get());
  }

  public static PresenterWalkthrough_Factory create(
      Provider<RepositorySettings> settingsProvider) {
    return new PresenterWalkthrough_Factory(settingsProvider);
  }

  public static PresenterWalkthrough newInstance(RepositorySettings settings) {
    // Can be called with a settings object directly, without a provider.
    return new PresenterWalkthrough(settings);
  }
}
