/*
 * Produces PresenterIndexProgram objects for Dagger from one endpoint provider, via get() and
 * provideInstance or, with an endpoint already in hand, via newPresenterIndexProgram.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterIndexProgram_Factory implements Factory<PresenterIndexProgram> {
  public final Provider<ControllerEndpoint> endpointProvider;

  public PresenterIndexProgram_Factory(Provider<ControllerEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public PresenterIndexProgram get() {
    return provideInstance(endpointProvider);
  }

  public static PresenterIndexProgram provideInstance(
      Provider<ControllerEndpoint> endpointProvider) {
    // The provider is asked again on every call, and a new presenter is returned each time; the
    // factory caches no presenter between calls.
    return new PresenterIndexProgram(endpointProvider.get());
  }

  public static PresenterIndexProgram_Factory create(
      Provider<ControllerEndpoint> endpointProvider) {
    return new PresenterIndexProgram_Factory(endpointProvider);
  }

  public static PresenterIndexProgram newPresenterIndexProgram(
      ControllerEndpoint controllerEndpoint) {
    return new PresenterIndexProgram(controllerEndpoint);
  }
}
