/*
 * Makes PresenterWachlistSearch objects for Dagger from endpoint, settings and content providers.
 * create holds the providers in a factory, and get() passes them to provideInstance for resolution
 * and construction. newPresenterWachlistSearch accepts the three objects directly.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositoryContent;
import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterWachlistSearch_Factory implements Factory<PresenterWachlistSearch> {
  /**
   * Final provider fields, fixed by the constructor and read only inside get().
   */
  public final Provider<ControllerEndpoint> endpointProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryContent> contentProvider;

  public PresenterWachlistSearch_Factory(Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider) {
    this.endpointProvider = endpointProvider;
    this.settingsProvider = settingsProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public PresenterWachlistSearch get() {
    return provideInstance(endpointProvider, settingsProvider, contentProvider);
  }

  public static PresenterWachlistSearch provideInstance(
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider) {
    // The providers are resolved in the order endpoint, settings, content, and a provider that
    // throws stops the rest. Every call builds a new presenter. Since the three parameter types
    // differ, reordering the constructor would fail to compile here.
    return new PresenterWachlistSearch(endpointProvider.get(), settingsProvider.get(), contentProvider.get());
  }

  public static PresenterWachlistSearch_Factory create(
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider) {
    return new PresenterWachlistSearch_Factory(endpointProvider, settingsProvider, contentProvider);
  }

  public static PresenterWachlistSearch newPresenterWachlistSearch(
      ControllerEndpoint controllerEndpoint, RepositorySettings repositorySettings,
      RepositoryContent repositoryContent) {
    return new PresenterWachlistSearch(controllerEndpoint, repositorySettings, repositoryContent);
  }
}
