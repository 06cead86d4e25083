/*
 * Builds PresenterWatchlistManage objects for Dagger's dependency graph from six Provider handles:
 * the content, session and settings repositories, the remote watchlist API, and two coroutine
 * dispatchers. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and passes them to newInstance, which calls
 * the presenter constructor. newInstance can also be called directly with dependencies that are
 * already built, which skips the providers entirely.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterWatchlistManage_Factory implements Factory<PresenterWatchlistManage> {
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RemoteApiWatchlist> watchlistApiProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This has the same type as dispatcherProvider, so only position tells the two apart. Swapping
   * them at any call site still compiles but gives each dispatcher the other's role in the
   * presenter.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterWatchlistManage_Factory(Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiWatchlist> watchlistApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.contentProvider = contentProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.watchlistApiProvider = watchlistApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterWatchlistManage get() {
    // Each call resolves all six providers in parameter order and returns a new presenter, because
    // newInstance always uses new. No provider is null-checked, so a null one throws
    // NullPointerException here rather than at construction.
    return newInstance(contentProvider.get(), sessionProvider.get(), settingsProvider.get(), watchlistApiProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor: it only wraps the providers and resolves nothing.
   */
  public static PresenterWatchlistManage_Factory create(
      Provider<RepositoryContent> contentProvider, Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiWatchlist> watchlistApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterWatchlistManage_Factory(contentProvider, sessionProvider, settingsProvider, watchlistApiProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterWatchlistManage newInstance(RepositoryContent content,
      RepositorySession session, RepositorySettings settings, RemoteApiWatchlist watchlistApi,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    // Arguments pass straight through in the order content, session, settings, API, dispatcher,
    // second dispatcher, and that order must match the presenter constructor's parameters.
    return new PresenterWatchlistManage(content, session, settings, watchlistApi, dispatcher, secondDispatcher);
  }
}
