/*
 * Creates PresenterWatchlist instances from the same six dependency kinds as the manage factory,
 * but with the settings repository first, then content and session. create and the constructor
 * keep Provider handles only. get() resolves each provider once per call and forwards the values
 * through newInstance to the presenter constructor, and newInstance can be used on its own when
 * the dependencies are already in hand.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterWatchlist_Factory implements Factory<PresenterWatchlist> {
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RemoteApiWatchlist> watchlistApiProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This shares the CoroutineDispatcher type with dispatcherProvider, so only its position
   * separates the two.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterWatchlist_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider, Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiWatchlist> watchlistApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.contentProvider = contentProvider;
    this.sessionProvider = sessionProvider;
    this.watchlistApiProvider = watchlistApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterWatchlist get() {
    // Providers are resolved left to right in the order settings, content, session, API,
    // dispatcher, second dispatcher. Each call builds a fresh presenter.
    return newInstance(settingsProvider.get(), contentProvider.get(), sessionProvider.get(), watchlistApiProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static PresenterWatchlist_Factory create(Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider, Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiWatchlist> watchlistApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Keep this argument order in step with the constructor, where settings comes before content,
    // unlike PresenterWatchlistManage_Factory. The compiler would catch a misplaced repository but
    // not two swapped dispatchers.
    return new PresenterWatchlist_Factory(settingsProvider, contentProvider, sessionProvider, watchlistApiProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterWatchlist newInstance(RepositorySettings settings,
      RepositoryContent content, RepositorySession session, RemoteApiWatchlist watchlistApi,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    // Direct constructor call with no added work, so a presenter built here is the same as one
    // from get() given equal arguments.
    return new PresenterWatchlist(settings, content, session, watchlistApi, dispatcher, secondDispatcher);
  }
}
