/*
 * Creates MarketRepository objects by resolving a RemoteApiBase and a RepositorySettings from
 * their providers on each get() and passing both to the constructor. ArticleRepository_Factory
 * requests the same RemoteApiBase type, but each factory holds its own provider for it.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketRepository_Factory implements Factory<MarketRepository> {
  public final Provider<RemoteApiBase> baseProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public MarketRepository_Factory(Provider<RemoteApiBase> baseProvider,
      Provider<RepositorySettings> settingsProvider) {
    this.baseProvider = baseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MarketRepository get() {
    return newInstance(baseProvider.get(), settingsProvider.get());
  }

  public static MarketRepository_Factory create(Provider<RemoteApiBase> baseProvider,
      Provider<RepositorySettings> settingsProvider) {
    return new MarketRepository_Factory(baseProvider, settingsProvider);
  }

  /**
   * Each call returns a new MarketRepository, and newInstance keeps no reference to it.
   */
  public static MarketRepository newInstance(RemoteApiBase api, RepositorySettings settings) {
    return new MarketRepository(api, settings);
  }
}
