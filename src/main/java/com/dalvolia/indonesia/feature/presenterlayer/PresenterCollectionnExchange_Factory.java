/*
 * Creates PresenterCollectionnExchange objects for Dagger from a content provider and an endpoint
 * provider. get() delegates to provideInstance, which resolves content first, then endpoint, and
 * passes both to the constructor. create and newPresenterCollectionnExchange give a provider-based
 * and a direct entry point.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;
import com.dalvolia.indonesia.repository.RepositoryContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterCollectionnExchange_Factory implements Factory<PresenterCollectionnExchange> {
  /**
   * Final and assigned once, so the pair of providers fixed at creation cannot change afterwards.
   */
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<ControllerEndpoint> endpointProvider;

  public PresenterCollectionnExchange_Factory(Provider<RepositoryContent> contentProvider,
      Provider<ControllerEndpoint> endpointProvider) {
    this.contentProvider = contentProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public PresenterCollectionnExchange get() {
    return provideInstance(contentProvider, endpointProvider);
  }

  public static PresenterCollectionnExchange provideInstance(
      Provider<RepositoryContent> contentProvider, Provider<ControllerEndpoint> endpointProvider) {
    // Each get() builds a new presenter and asks both providers again. An exception from
    // contentProvider.get() means endpointProvider is never queried.
    return new PresenterCollectionnExchange(contentProvider.get(), endpointProvider.get());
  }

  public static PresenterCollectionnExchange_Factory create(
      Provider<RepositoryContent> contentProvider, Provider<ControllerEndpoint> endpointProvider) {
    return new PresenterCollectionnExchange_Factory(contentProvider, endpointProvider);
  }

  public static PresenterCollectionnExchange newPresenterCollectionnExchange(
      RepositoryContent repositoryContent, ControllerEndpoint controllerEndpoint) {
    return new PresenterCollectionnExchange(repositoryContent, controllerEndpoint);
  }
}
