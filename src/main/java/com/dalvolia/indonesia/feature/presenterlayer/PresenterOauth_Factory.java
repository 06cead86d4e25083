/*
 * Creates PresenterOauth objects for Dagger from a session provider and an endpoint provider.
 * get() forwards both to provideInstance, which resolves them and invokes the constructor.
 * newPresenterOauth does the same with objects supplied by the caller.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositorySession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterOauth_Factory implements Factory<PresenterOauth> {
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<ControllerEndpoint> endpointProvider;

  public PresenterOauth_Factory(Provider<RepositorySession> sessionProvider,
      Provider<ControllerEndpoint> endpointProvider) {
    this.sessionProvider = sessionProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public PresenterOauth get() {
    return provideInstance(sessionProvider, endpointProvider);
  }

  public static PresenterOauth provideInstance(Provider<RepositorySession> sessionProvider,
      Provider<ControllerEndpoint> endpointProvider) {
    // The session is obtained before the endpoint because arguments are evaluated left to right,
    // so if the session provider throws, the endpoint is never requested. Each call returns a new
    // presenter.
    return new PresenterOauth(sessionProvider.get(), endpointProvider.get());
  }

  public static PresenterOauth_Factory create(Provider<RepositorySession> sessionProvider,
      Provider<ControllerEndpoint> endpointProvider) {
    return new PresenterOauth_Factory(sessionProvider, endpointProvider);
  }

  public static PresenterOauth newPresenterOauth(RepositorySession repositorySession,
      ControllerEndpoint controllerEndpoint) {
    return new PresenterOauth(repositorySession, controllerEndpoint);
  }
}
