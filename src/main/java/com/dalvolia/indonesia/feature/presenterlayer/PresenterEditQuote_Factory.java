/*
 * Builds PresenterEditQuote from local settings, content and session repositories, a remote
 * watchlist API and two coroutine dispatchers. The constructor keeps six providers. get() reads
 * them in field order and passes the values to newInstance, which builds a new presenter per call.
 * create() mirrors the constructor for static wiring, and newInstance accepts ready objects
 * directly.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterEditQuote_Factory implements Factory<PresenterEditQuote> {
    public final Provider<RepositorySettings> repositorySettingsProvider;

    public final Provider<RepositoryContent> repositoryContentProvider;

    public final Provider<RepositorySession> repositorySessionProvider;

    /**
     * The only remote dependency in this factory; the three providers above supply local
     * repositories.
     */
    public final Provider<RemoteApiWatchlist> remoteApiWatchlistProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Shares its type with dispatcherProvider, so the presenter's fifth and sixth arguments are
     * told apart by position alone.
     */
    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterEditQuote_Factory(Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RepositoryContent> repositoryContentProvider,
            Provider<RepositorySession> repositorySessionProvider,
            Provider<RemoteApiWatchlist> remoteApiWatchlistProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.repositorySettingsProvider = repositorySettingsProvider;
        this.repositoryContentProvider = repositoryContentProvider;
        this.repositorySessionProvider = repositorySessionProvider;
        this.remoteApiWatchlistProvider = remoteApiWatchlistProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterEditQuote get() {
        // Values are taken in the order settings, content, session, watchlist, dispatcher,
        // dispatcher1; if a provider throws, the call ends before the presenter is created.
        return newInstance(repositorySettingsProvider.get(), repositoryContentProvider.get(), repositorySessionProvider.get(), remoteApiWatchlistProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    public static PresenterEditQuote_Factory create(
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RepositoryContent> repositoryContentProvider,
            Provider<RepositorySession> repositorySessionProvider,
            Provider<RemoteApiWatchlist> remoteApiWatchlistProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterEditQuote_Factory(repositorySettingsProvider, repositoryContentProvider, repositorySessionProvider, remoteApiWatchlistProvider, dispatcherProvider, dispatcher1Provider);
    }

    /**
     * repository, repository1 and repository2 map to settings, content and session in that order;
     * their types differ, so the compiler flags a reordering of these three, unlike one of the two
     * dispatchers.
     */
    public static PresenterEditQuote newInstance(RepositorySettings repository,
            RepositoryContent repository1, RepositorySession repository2,
            RemoteApiWatchlist remoteApiWatchlist, CoroutineDispatcher dispatcher,
            CoroutineDispatcher dispatcher1) {
        return new PresenterEditQuote(repository, repository1, repository2, remoteApiWatchlist, dispatcher, dispatcher1);
    }
}
