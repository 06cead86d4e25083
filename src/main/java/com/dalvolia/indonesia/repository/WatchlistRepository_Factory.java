/*
 * Builds WatchlistRepository instances for Dagger's dependency graph from five providers: the two
 * remote APIs, the local content database, the settings store and a coroutine dispatcher. The
 * graph obtains the factory through create. Each get call then asks every provider for a value and
 * passes the values to newInstance, which calls the repository constructor in the same argument
 * order.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WatchlistRepository_Factory implements Factory<WatchlistRepository> {
  public final Provider<RemoteApiBase> remoteApiBaseProvider;

  public final Provider<RemoteApiWatchlist> remoteApiWatchlistProvider;

  public final Provider<RepositoryContent> repositoryContentProvider;

  public final Provider<RepositorySettings> repositorySettingsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WatchlistRepository_Factory(Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiWatchlist> remoteApiWatchlistProvider,
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<RepositorySettings> repositorySettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteApiBaseProvider = remoteApiBaseProvider;
    this.remoteApiWatchlistProvider = remoteApiWatchlistProvider;
    this.repositoryContentProvider = repositoryContentProvider;
    this.repositorySettingsProvider = repositorySettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all five providers again and returns a new repository. Whether the
   * dependencies themselves are shared depends on how their providers are scoped.
   */
  @Override
  public WatchlistRepository get() {
    return newInstance(remoteApiBaseProvider.get(), remoteApiWatchlistProvider.get(), repositoryContentProvider.get(), repositorySettingsProvider.get(), dispatcherProvider.get());
  }

  public static WatchlistRepository_Factory create(
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiWatchlist> remoteApiWatchlistProvider,
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<RepositorySettings> repositorySettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WatchlistRepository_Factory(remoteApiBaseProvider, remoteApiWatchlistProvider, repositoryContentProvider, repositorySettingsProvider, dispatcherProvider);
  }

  /**
   * Constructs the repository from dependencies that are already resolved, so callers that hold
   * them can skip the providers. The argument order must match the repository constructor.
   */
  public static WatchlistRepository newInstance(RemoteApiBase remoteApiBase,
      RemoteApiWatchlist remoteApiWatchlist, RepositoryContent repositoryContent,
      RepositorySettings repositorySettings, CoroutineDispatcher dispatcher) {
    return new WatchlistRepository(remoteApiBase, remoteApiWatchlist, repositoryContent, repositorySettings, dispatcher);
  }
}
