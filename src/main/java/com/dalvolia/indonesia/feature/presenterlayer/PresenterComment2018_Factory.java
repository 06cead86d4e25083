/*
 * Builds PresenterComment2018 objects from a session repository, a settings repository and a
 * remote API connection; no coroutine dispatcher is involved. The constructor records three
 * providers. get() asks each provider for a value at the moment of the call and passes the three
 * results to newInstance, which yields a new presenter per call. create() is the static entry
 * point for callers holding only providers, and newInstance is the one for callers holding ready
 * values.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterComment2018_Factory implements Factory<PresenterComment2018> {
    public final Provider<RepositorySession> repositorySessionProvider;

    public final Provider<RepositorySettings> repositorySettingsProvider;

    public final Provider<RemoteApiConnect> remoteApiConnectProvider;

    public PresenterComment2018_Factory(Provider<RepositorySession> repositorySessionProvider,
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RemoteApiConnect> remoteApiConnectProvider) {
        this.repositorySessionProvider = repositorySessionProvider;
        this.repositorySettingsProvider = repositorySettingsProvider;
        this.remoteApiConnectProvider = remoteApiConnectProvider;
    }

    @Override
    public PresenterComment2018 get() {
        // Arguments reach the presenter in the order session, settings, remote API; the three
        // types all differ, so a reordering would fail to compile.
        return newInstance(repositorySessionProvider.get(), repositorySettingsProvider.get(), remoteApiConnectProvider.get());
    }

    public static PresenterComment2018_Factory create(
            Provider<RepositorySession> repositorySessionProvider,
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RemoteApiConnect> remoteApiConnectProvider) {
        return new PresenterComment2018_Factory(repositorySessionProvider, repositorySettingsProvider, remoteApiConnectProvider);
    }

    public static PresenterComment2018 newInstance(RepositorySession repositorySession,
            RepositorySettings repositorySettings, RemoteApiConnect remoteApiConnect) {
        return new PresenterComment2018(repositorySession, repositorySettings, remoteApiConnect);
    }
}
