/*
 * Supplies PresenterProgram instances that need one remote API dependency, taken from the stored
 * provider when get or provideInstance runs, or passed in directly through newPresenterProgram.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProgram_Factory implements Factory<PresenterProgram> {
  public final Provider<RemoteApiBase> remoteApiBaseProvider;

  public PresenterProgram_Factory(Provider<RemoteApiBase> remoteApiBaseProvider) {
    this.remoteApiBaseProvider = remoteApiBaseProvider;
  }

  @Override
  public PresenterProgram get() {
    return provideInstance(remoteApiBaseProvider);
  }

  public static PresenterProgram_Factory create(
      Provider<RemoteApiBase> remoteApiBaseProvider) {
    return new PresenterProgram_Factory(remoteApiBaseProvider);
  }

  public static PresenterProgram newPresenterProgram(RemoteApiBase remoteApiBase) {
    return new PresenterProgram(remoteApiBase);
  }

  public static PresenterProgram provideInstance(Provider<RemoteApiBase> remoteApiBaseProvider) {
    // The provider is asked here, when a presenter is built, not when the factory is created, so
    // create never touches the remote API dependency.
    return new PresenterProgram(remoteApiBaseProvider.get());
  }
}
