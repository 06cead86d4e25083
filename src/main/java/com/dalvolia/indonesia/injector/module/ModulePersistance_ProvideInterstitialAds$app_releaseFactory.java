/*
 * Builds FetcherInterstitialAd objects by resolving a RepositorySettings and a
 * RepositoryRemoteConfig from their providers and passing both to the matching ModulePersistance
 * method, whose result must be non-null. create() and the constructor only store the module and
 * the providers, and every resolution happens in get(), once per call. The static provide method
 * lets a caller that already holds both dependencies reach the module without providers.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePersistance_ProvideInterstitialAds$app_releaseFactory implements Factory<FetcherInterstitialAd> {
  public final ModulePersistance persistance;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryRemoteConfig> remoteConfigProvider;

  public ModulePersistance_ProvideInterstitialAds$app_releaseFactory(
      ModulePersistance persistance, Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider) {
    this.persistance = persistance;
    this.settingsProvider = settingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FetcherInterstitialAd get() {
    // Java evaluates arguments left to right, so settings is resolved before remote config, and if
    // either provider throws, the module method is never reached.
    return provideInterstitialAds$app_release(persistance, settingsProvider.get(), remoteConfigProvider.get());
  }

  public static ModulePersistance_ProvideInterstitialAds$app_releaseFactory create(
      ModulePersistance persistance, Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider) {
    return new ModulePersistance_ProvideInterstitialAds$app_releaseFactory(persistance, settingsProvider, remoteConfigProvider);
  }

  public static FetcherInterstitialAd provideInterstitialAds$app_release(
      ModulePersistance instance, RepositorySettings settings,
      RepositoryRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(instance.provideInterstitialAds$app_release(settings, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
