/*
 * Creates AdRepository objects from a RemoteApiAd, a RepositorySettings and a RepositoryContent,
 * each taken from its own provider when get() runs and handed to the constructor. Every get()
 * yields a new AdRepository. create() and the constructor only store the three providers, so
 * nothing is resolved until the first get().
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiAd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  public final Provider<RemoteApiAd> adProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryContent> contentProvider;

  public AdRepository_Factory(Provider<RemoteApiAd> adProvider,
      Provider<RepositorySettings> settingsProvider, Provider<RepositoryContent> contentProvider) {
    this.adProvider = adProvider;
    this.settingsProvider = settingsProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public AdRepository get() {
    // The providers are queried in argument order: API, then settings, then content. If one of
    // them throws, the later ones are never asked.
    return newInstance(adProvider.get(), settingsProvider.get(), contentProvider.get());
  }

  public static AdRepository_Factory create(Provider<RemoteApiAd> adProvider,
      Provider<RepositorySettings> settingsProvider, Provider<RepositoryContent> contentProvider) {
    return new AdRepository_Factory(adProvider, settingsProvider, contentProvider);
  }

  public static AdRepository newInstance(RemoteApiAd api, RepositorySettings settings,
      RepositoryContent content) {
    return new AdRepository(api, settings, content);
  }
}
