/*
 * Creates NewsletterRepository objects from a RepositoryRemoteConfig, a RepositorySettings and a
 * RemoteApiConnect, each resolved through its provider on every get(). The constructor receives
 * them in that order, remote config first, unlike the factories shown that put the API type first.
 * newInstance holds the construction, so get() and direct callers share it.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterRepository_Factory implements Factory<NewsletterRepository> {
  public final Provider<RepositoryRemoteConfig> remoteConfigProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RemoteApiConnect> connectProvider;

  public NewsletterRepository_Factory(Provider<RepositoryRemoteConfig> remoteConfigProvider,
      Provider<RepositorySettings> settingsProvider, Provider<RemoteApiConnect> connectProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsProvider = settingsProvider;
    this.connectProvider = connectProvider;
  }

  @Override
  public NewsletterRepository get() {
    // Each call yields a new NewsletterRepository; remote config is resolved first, then settings,
    // then the connect API.
    return newInstance(remoteConfigProvider.get(), settingsProvider.get(), connectProvider.get());
  }

  public static NewsletterRepository_Factory create(
      Provider<RepositoryRemoteConfig> remoteConfigProvider,
      Provider<RepositorySettings> settingsProvider, Provider<RemoteApiConnect> connectProvider) {
    return new NewsletterRepository_Factory(remoteConfigProvider, settingsProvider, connectProvider);
  }

  public static NewsletterRepository newInstance(RepositoryRemoteConfig remoteConfig,
      RepositorySettings settings, RemoteApiConnect connect) {
    return new NewsletterRepository(remoteConfig, settings, connect);
  }
}
