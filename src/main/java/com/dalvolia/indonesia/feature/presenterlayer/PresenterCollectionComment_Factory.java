/*
 * Builds PresenterCollectionComment instances for Dagger from an endpoint provider and a session
 * provider. get() defers to the static provideInstance, which resolves both providers and passes
 * the results to the constructor. create wraps the providers in a new factory, and
 * newPresenterCollectionComment builds directly from objects the caller already has.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositorySession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterCollectionComment_Factory implements Factory<PresenterCollectionComment> {
  public final Provider<ControllerEndpoint> endpointProvider;

  public final Provider<RepositorySession> sessionProvider;

  public PresenterCollectionComment_Factory(Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider) {
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PresenterCollectionComment get() {
    return provideInstance(endpointProvider, sessionProvider);
  }

  public static PresenterCollectionComment provideInstance(
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySession> sessionProvider) {
    // Arguments are evaluated left to right, so the endpoint is obtained before the session, and
    // if either get() throws, no presenter is built. Each call yields a new presenter.
    return new PresenterCollectionComment(endpointProvider.get(), sessionProvider.get());
  }

  public static PresenterCollectionComment_Factory create(
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySession> sessionProvider) {
    return new PresenterCollectionComment_Factory(endpointProvider, sessionProvider);
  }

  public static PresenterCollectionComment newPresenterCollectionComment(
      ControllerEndpoint controllerEndpoint, RepositorySession repositorySession) {
    return new PresenterCollectionComment(controllerEndpoint, repositorySession);
  }
}
