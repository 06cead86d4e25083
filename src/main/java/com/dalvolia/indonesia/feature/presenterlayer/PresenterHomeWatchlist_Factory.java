/*
 * Builds PresenterHomeWatchlist objects for Dagger through seven stored javax.inject Providers.
 * The constructor and the static create() only keep the providers; neither calls them, so making
 * the factory builds none of the dependencies. Each get() asks every provider for one value and
 * hands the seven values to newInstance(), which calls the presenter constructor. Callers that
 * already hold concrete objects can call newInstance() directly and skip the providers.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.WatchlistRepository;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterHomeWatchlist_Factory implements Factory<PresenterHomeWatchlist> {
  // The seven provider fields are final and set once. None is checked for null, so a null provider
  // fails with a NullPointerException only when get() runs, not when the factory is built.
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RemoteApiConnect> connectProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<WatchlistRepository> watchlistRepositoryProvider;

  // This has the same type as dispatcherProvider, so swapping the two in any argument list still
  // compiles. Only the position decides which dispatcher becomes the presenter's sixth argument
  // and which its seventh.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterHomeWatchlist_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiConnect> connectProvider, Provider<RepositorySession> sessionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.connectProvider = connectProvider;
    this.sessionProvider = sessionProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterHomeWatchlist get() {
    // Every provider is asked again on each call, left to right in this order, so each call builds
    // a new presenter. Whether its repositories are shared with other objects depends on what each
    // provider returns.
    return newInstance(settingsProvider.get(),
        connectProvider.get(),
        sessionProvider.get(),
        accountRepositoryProvider.get(),
        watchlistRepositoryProvider.get(),
        dispatcherProvider.get(),
        otherDispatcherProvider.get());
  }

  // Static alternative to the public constructor with the same parameter order; it only wraps the
  // providers in a new factory.
  public static PresenterHomeWatchlist_Factory create(
      Provider<RepositorySettings> settingsProvider, Provider<RemoteApiConnect> connectProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    return new PresenterHomeWatchlist_Factory(settingsProvider, connectProvider, sessionProvider, accountRepositoryProvider, watchlistRepositoryProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterHomeWatchlist newInstance(RepositorySettings settings,
      RemoteApiConnect connect, RepositorySession session, AccountRepository accountRepository,
      WatchlistRepository watchlistRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher otherDispatcher) {
    // The arguments go to the constructor in exactly this order, which has to match
    // PresenterHomeWatchlist's parameter list.
    return new PresenterHomeWatchlist(settings, connect, session, accountRepository, watchlistRepository, dispatcher, otherDispatcher);
  }
}
