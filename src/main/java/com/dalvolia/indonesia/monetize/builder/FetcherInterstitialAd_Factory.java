/*
 * Creates FetcherInterstitialAd objects by calling the constructor directly with a
 * RepositorySettings and a RepositoryRemoteConfig taken from their providers. Unlike the
 * module-based factory for the same type, no module method or null check sits in between:
 * newInstance just runs the constructor, which cannot yield null.
 */
package com.dalvolia.indonesia.monetize.builder;

import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetcherInterstitialAd_Factory implements Factory<FetcherInterstitialAd> {
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryRemoteConfig> remoteConfigProvider;

  public FetcherInterstitialAd_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider) {
    this.settingsProvider = settingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FetcherInterstitialAd get() {
    // Settings is resolved before remote config because Java evaluates arguments left to right.
    return newInstance(settingsProvider.get(), remoteConfigProvider.get());
  }

  public static FetcherInterstitialAd_Factory create(Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider) {
    return new FetcherInterstitialAd_Factory(settingsProvider, remoteConfigProvider);
  }

  public static FetcherInterstitialAd newInstance(RepositorySettings settings,
      RepositoryRemoteConfig remoteConfig) {
    return new FetcherInterstitialAd(settings, remoteConfig);
  }
}
