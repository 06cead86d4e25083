/*
 * Supplies PresenterSearchWatchlist objects through Dagger from seven Providers: the base remote
 * API, local settings, content and session stores, the remote watchlist API and two coroutine
 * dispatchers. Construction only stores the providers. Each get() resolves them in field order and
 * passes the values to newInstance(), which forwards them in the same order to the presenter
 * constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterSearchWatchlist_Factory implements Factory<PresenterSearchWatchlist> {
  // The base remote API provider comes first here; its position must match the first constructor
  // parameter of PresenterSearchWatchlist.
  public final Provider<RemoteApiBase> baseProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RemoteApiWatchlist> watchlistProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This is the same type as dispatcherProvider, so exchanging the two anywhere in this class
  // still compiles but hands the presenter its dispatchers in reverse.
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterSearchWatchlist_Factory(Provider<RemoteApiBase> baseProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiWatchlist> watchlistProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.baseProvider = baseProvider;
    this.settingsProvider = settingsProvider;
    this.contentProvider = contentProvider;
    this.sessionProvider = sessionProvider;
    this.watchlistProvider = watchlistProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterSearchWatchlist get() {
    // No result is cached, so each call resolves all seven providers again and constructs a new
    // presenter.
    return newInstance(baseProvider.get(),
        settingsProvider.get(),
        contentProvider.get(),
        sessionProvider.get(),
        watchlistProvider.get(),
        dispatcherProvider.get(),
        otherDispatcherProvider.get());
  }

  public static PresenterSearchWatchlist_Factory create(Provider<RemoteApiBase> baseProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiWatchlist> watchlistProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    // Static alternative to the constructor with an identical parameter list.
    return new PresenterSearchWatchlist_Factory(baseProvider, settingsProvider, contentProvider, sessionProvider, watchlistProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterSearchWatchlist newInstance(RemoteApiBase base,
      RepositorySettings settings, RepositoryContent content, RepositorySession session,
      RemoteApiWatchlist watchlist, CoroutineDispatcher dispatcher,
      CoroutineDispatcher otherDispatcher) {
    // Can be called with concrete objects to build the presenter without any providers.
    return new PresenterSearchWatchlist(base, settings, content, session, watchlist, dispatcher, otherDispatcher);
  }
}
