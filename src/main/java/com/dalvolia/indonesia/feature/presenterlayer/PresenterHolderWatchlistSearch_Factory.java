/*
 * Assembles PresenterHolderWatchlistSearch objects for Dagger from settings, endpoint, session and
 * content providers. The static create builds a factory holding those providers, get() forwards
 * them to provideInstance, and provideInstance resolves them in declaration order before calling
 * the constructor. newPresenterHolderWatchlistSearch builds the same presenter from objects the
 * caller already has.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositoryContent;
import com.dalvolia.indonesia.repository.RepositorySession;
import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHolderWatchlistSearch_Factory implements Factory<PresenterHolderWatchlistSearch> {
  /**
   * The providers are final and set only by the constructor. None of them is checked for null
   * here, so a null provider fails with a NullPointerException only when get() first runs.
   */
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<ControllerEndpoint> endpointProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositoryContent> contentProvider;

  public PresenterHolderWatchlistSearch_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySession> sessionProvider,
      Provider<RepositoryContent> contentProvider) {
    this.settingsProvider = settingsProvider;
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public PresenterHolderWatchlistSearch get() {
    return provideInstance(settingsProvider, endpointProvider, sessionProvider, contentProvider);
  }

  public static PresenterHolderWatchlistSearch provideInstance(
      Provider<RepositorySettings> settingsProvider, Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositoryContent> contentProvider) {
    // Settings is resolved first and content last. Each call returns a new presenter, even when
    // the providers hand back shared objects.
    return new PresenterHolderWatchlistSearch(settingsProvider.get(), endpointProvider.get(), sessionProvider.get(), contentProvider.get());
  }

  public static PresenterHolderWatchlistSearch_Factory create(
      Provider<RepositorySettings> settingsProvider, Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositoryContent> contentProvider) {
    return new PresenterHolderWatchlistSearch_Factory(settingsProvider, endpointProvider, sessionProvider, contentProvider);
  }

  public static PresenterHolderWatchlistSearch newPresenterHolderWatchlistSearch(
      RepositorySettings repositorySettings, ControllerEndpoint controllerEndpoint,
      RepositorySession repositorySession, RepositoryContent repositoryContent) {
    // Because the parameter types all differ, a reordering of the constructor would fail to
    // compile here rather than swap arguments.
    return new PresenterHolderWatchlistSearch(repositorySettings, controllerEndpoint, repositorySession, repositoryContent);
  }
}
