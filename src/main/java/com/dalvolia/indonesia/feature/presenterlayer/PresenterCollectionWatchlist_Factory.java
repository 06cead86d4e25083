/*
 * Produces PresenterCollectionWatchlist objects for Dagger from four providers: preference,
 * settings, endpoint and session. create stores the providers in a new factory, get() hands them
 * to provideInstance, and that method resolves each one and calls the presenter's constructor.
 * newPresenterCollectionWatchlist is the path for callers that already hold all four objects and
 * need no providers.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.repository.RepositorySession;
import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterCollectionWatchlist_Factory implements Factory<PresenterCollectionWatchlist> {
  /**
   * The four provider fields are final and set only in the constructor, so one factory always
   * resolves against the same providers.
   */
  public final Provider<ControllerPreference> preferenceProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<ControllerEndpoint> endpointProvider;

  public final Provider<RepositorySession> sessionProvider;

  public PresenterCollectionWatchlist_Factory(Provider<ControllerPreference> preferenceProvider,
      Provider<RepositorySettings> settingsProvider, Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider) {
    this.preferenceProvider = preferenceProvider;
    this.settingsProvider = settingsProvider;
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PresenterCollectionWatchlist get() {
    return provideInstance(preferenceProvider, settingsProvider, endpointProvider, sessionProvider);
  }

  public static PresenterCollectionWatchlist provideInstance(
      Provider<ControllerPreference> preferenceProvider,
      Provider<RepositorySettings> settingsProvider, Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider) {
    // Providers are queried left to right, preference first and session last, and a throw from one
    // leaves the later ones unqueried. Repeated get() calls give new presenters, though the
    // dependencies passed in may be shared objects, depending on what each provider returns.
    // Because all four parameter types differ, a reordering of the constructor would fail to
    // compile here rather than silently swap arguments.
    return new PresenterCollectionWatchlist(preferenceProvider.get(), settingsProvider.get(), endpointProvider.get(), sessionProvider.get());
  }

  public static PresenterCollectionWatchlist_Factory create(
      Provider<ControllerPreference> preferenceProvider,
      Provider<RepositorySettings> settingsProvider, Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider) {
    return new PresenterCollectionWatchlist_Factory(preferenceProvider, settingsProvider, endpointProvider, sessionProvider);
  }

  public static PresenterCollectionWatchlist newPresenterCollectionWatchlist(
      ControllerPreference controllerPreference, RepositorySettings repositorySettings,
      ControllerEndpoint controllerEndpoint, RepositorySession repositorySession) {
    return new PresenterCollectionWatchlist(controllerPreference, repositorySettings, controllerEndpoint, repositorySession);
  }
}
