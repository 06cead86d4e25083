/*
 * Builds PresenterCollectionColumnist for Dagger from a RemoteApiBase provider and a
 * RepositorySettings provider. get asks each for a value on every call, in that order, and hands
 * both to newInstance, which passes them to the constructor unchanged.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterCollectionColumnist_Factory implements Factory<PresenterCollectionColumnist> {
  public final Provider<RemoteApiBase> remoteApiProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public PresenterCollectionColumnist_Factory(Provider<RemoteApiBase> remoteApiProvider,
      Provider<RepositorySettings> settingsProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterCollectionColumnist get() {
    // Makes a fresh presenter per call; whether the api and settings objects are shared depends on
    // their providers.
    return newInstance(remoteApiProvider.get(), settingsProvider.get());
  }

  public static PresenterCollectionColumnist_Factory create(
      Provider<RemoteApiBase> remoteApiProvider, Provider<RepositorySettings> settingsProvider) {
    // Stores the providers only; nothing is resolved yet.
    return new PresenterCollectionColumnist_Factory(remoteApiProvider, settingsProvider);
  }

  public static PresenterCollectionColumnist newInstance(RemoteApiBase remoteApi,
      RepositorySettings settings) {
    return new PresenterCollectionColumnist(remoteApi, settings);
  }
}
