/*
 * Builds PresenterHomeProfile from session and settings repositories, a remote connection API,
 * notification, market and article repositories, and two coroutine dispatchers. The eight
 * providers are stored without being read. get() resolves them in field order and hands the values
 * through newInstance to the presenter constructor, so each call produces a separate presenter.
 * create() offers the constructor as a static method, and newInstance accepts already-built
 * dependencies. The fields, get(), create() and newInstance all share one parameter order, so a
 * new dependency must be added to all of them in the same position.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.MarketRepository;
import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterHomeProfile_Factory implements Factory<PresenterHomeProfile> {
    public final Provider<RepositorySession> repositorySessionProvider;

    public final Provider<RepositorySettings> repositorySettingsProvider;

    /**
     * The remote API dependency; the other non-dispatcher providers supply repositories.
     */
    public final Provider<RemoteApiConnect> remoteApiConnectProvider;

    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public final Provider<MarketRepository> marketRepositoryProvider;

    public final Provider<ArticleRepository> articleRepositoryProvider;

    /**
     * dispatcherProvider and dispatcher1Provider share a type and fill the seventh and eighth
     * presenter arguments; only their position distinguishes them.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    /**
     * Only stores references; no dependency is created or read here.
     */
    public PresenterHomeProfile_Factory(Provider<RepositorySession> repositorySessionProvider,
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RemoteApiConnect> remoteApiConnectProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<MarketRepository> marketRepositoryProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.repositorySessionProvider = repositorySessionProvider;
        this.repositorySettingsProvider = repositorySettingsProvider;
        this.remoteApiConnectProvider = remoteApiConnectProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterHomeProfile get() {
        // Eight provider reads happen per call; if a provider throws, the call ends before the
        // presenter constructor runs.
        return newInstance(repositorySessionProvider.get(), repositorySettingsProvider.get(), remoteApiConnectProvider.get(), notificationRepositoryProvider.get(), marketRepositoryProvider.get(), articleRepositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    /**
     * Static twin of the constructor; it resolves nothing.
     */
    public static PresenterHomeProfile_Factory create(
            Provider<RepositorySession> repositorySessionProvider,
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RemoteApiConnect> remoteApiConnectProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<MarketRepository> marketRepositoryProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterHomeProfile_Factory(repositorySessionProvider, repositorySettingsProvider, remoteApiConnectProvider, notificationRepositoryProvider, marketRepositoryProvider, articleRepositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    /**
     * The parameter order is session, settings, remote API, notification, market, article, then
     * the two dispatchers; the first six types are distinct, so only the dispatchers could be
     * swapped without a compile error.
     */
    public static PresenterHomeProfile newInstance(RepositorySession repositorySession,
            RepositorySettings repositorySettings, RemoteApiConnect remoteApiConnect,
            NotificationRepository notificationRepository, MarketRepository marketRepository,
            ArticleRepository articleRepository, CoroutineDispatcher dispatcher,
            CoroutineDispatcher dispatcher1) {
        return new PresenterHomeProfile(repositorySession, repositorySettings, remoteApiConnect, notificationRepository, marketRepository, articleRepository, dispatcher, dispatcher1);
    }
}
