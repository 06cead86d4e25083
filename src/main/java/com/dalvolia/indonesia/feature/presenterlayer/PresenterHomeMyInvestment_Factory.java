/*
 * Makes PresenterHomeMyInvestment objects for Dagger from endpoint, session and settings
 * providers. get() passes the stored providers to provideInstance, which resolves them and calls
 * the constructor. create offers provider-based construction, and newPresenterHomeMyInvestment
 * offers direct construction.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositorySession;
import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHomeMyInvestment_Factory implements Factory<PresenterHomeMyInvestment> {
  public final Provider<ControllerEndpoint> endpointProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  /**
   * Stores the providers without resolving them, so no endpoint, session or settings object is
   * requested until the first get().
   */
  public PresenterHomeMyInvestment_Factory(Provider<ControllerEndpoint> endpointProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterHomeMyInvestment get() {
    return provideInstance(endpointProvider, sessionProvider, settingsProvider);
  }

  public static PresenterHomeMyInvestment provideInstance(
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    // Arguments are evaluated left to right: endpoint, then session, then settings. If any get()
    // throws, the later providers are skipped and no presenter is made. Every successful call
    // creates a new presenter.
    return new PresenterHomeMyInvestment(endpointProvider.get(), sessionProvider.get(), settingsProvider.get());
  }

  public static PresenterHomeMyInvestment_Factory create(
      Provider<ControllerEndpoint> endpointProvider, Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    return new PresenterHomeMyInvestment_Factory(endpointProvider, sessionProvider, settingsProvider);
  }

  public static PresenterHomeMyInvestment newPresenterHomeMyInvestment(
      ControllerEndpoint controllerEndpoint, RepositorySession repositorySession,
      RepositorySettings repositorySettings) {
    return new PresenterHomeMyInvestment(controllerEndpoint, repositorySession, repositorySettings);
  }
}
