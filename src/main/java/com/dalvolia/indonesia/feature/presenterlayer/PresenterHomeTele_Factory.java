/*
 * Constructs PresenterHomeTele objects for Dagger from session, settings, endpoint and content
 * providers. create wraps the four providers in a factory. get() hands them to provideInstance,
 * which resolves each provider and calls the presenter constructor. newPresenterHomeTele covers
 * callers that already hold the four objects.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositoryContent;
import com.dalvolia.indonesia.repository.RepositorySession;
import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHomeTele_Factory implements Factory<PresenterHomeTele> {
  /**
   * Set once in the constructor and never reassigned, so a factory resolves against the same four
   * providers for its whole life.
   */
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<ControllerEndpoint> endpointProvider;

  public final Provider<RepositoryContent> contentProvider;

  public PresenterHomeTele_Factory(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositoryContent> contentProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.endpointProvider = endpointProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public PresenterHomeTele get() {
    return provideInstance(sessionProvider, settingsProvider, endpointProvider, contentProvider);
  }

  public static PresenterHomeTele provideInstance(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositoryContent> contentProvider) {
    // Providers are queried in the order session, settings, endpoint, content, and a throw from
    // one leaves the rest unqueried. Each call yields a new presenter. Because the four parameter
    // types differ, reordering the constructor breaks compilation here instead of mixing up
    // arguments.
    return new PresenterHomeTele(sessionProvider.get(), settingsProvider.get(), endpointProvider.get(), contentProvider.get());
  }

  public static PresenterHomeTele_Factory create(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositoryContent> contentProvider) {
    return new PresenterHomeTele_Factory(sessionProvider, settingsProvider, endpointProvider, contentProvider);
  }

  public static PresenterHomeTele newPresenterHomeTele(RepositorySession repositorySession,
      RepositorySettings repositorySettings,
      ControllerEndpoint controllerEndpoint,
      RepositoryContent repositoryContent) {
    return new PresenterHomeTele(repositorySession, repositorySettings, controllerEndpoint, repositoryContent);
  }
}
