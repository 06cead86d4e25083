/*
 * Builds PresenterHomeParent from settings, session and notification repositories plus a single
 * coroutine dispatcher. Unlike the collection factories, it has only one dispatcher provider, so
 * the presenter constructor takes four arguments. The constructor stores the providers. get()
 * reads each one in field order and passes them through newInstance, creating a new presenter on
 * every call. create() is a static route to the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterHomeParent_Factory implements Factory<PresenterHomeParent> {
    public final Provider<RepositorySettings> repositorySettingsProvider;

    public final Provider<RepositorySession> repositorySessionProvider;

    public final Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * The sole dispatcher dependency; its value becomes the fourth constructor argument.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public PresenterHomeParent_Factory(Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RepositorySession> repositorySessionProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositorySettingsProvider = repositorySettingsProvider;
        this.repositorySessionProvider = repositorySessionProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public PresenterHomeParent get() {
        // Providers are queried only here, never at construction, so creating the factory does not
        // resolve any repository.
        return newInstance(repositorySettingsProvider.get(), repositorySessionProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static PresenterHomeParent_Factory create(
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RepositorySession> repositorySessionProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new PresenterHomeParent_Factory(repositorySettingsProvider, repositorySessionProvider, notificationRepositoryProvider, dispatcherProvider);
    }

    /**
     * Accepts ready values in the same order get() supplies them; all four types differ.
     */
    public static PresenterHomeParent newInstance(RepositorySettings repositorySettings,
            RepositorySession repositorySession,
            NotificationRepository notificationRepository, CoroutineDispatcher dispatcher) {
        return new PresenterHomeParent(repositorySettings, repositorySession, notificationRepository, dispatcher);
    }
}
