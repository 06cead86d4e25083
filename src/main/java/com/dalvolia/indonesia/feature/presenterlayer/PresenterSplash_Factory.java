/*
 * Assembles PresenterSplash, the presenter with the most dependencies among these factories, from
 * twelve Providers. They cover session and settings stores, remote config, the base and connection
 * remote APIs, an interstitial ad fetcher, the investment, notification, recommendation and ad
 * repositories, a zip downloader and one coroutine dispatcher. The constructor and create() only
 * store the providers. Each get() resolves all twelve in a fixed order and hands them to
 * newInstance(), which calls the presenter constructor. Any change to the dependency list has to
 * be repeated in the fields, the constructor, get(), create() and newInstance().
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.repository.AdRepository;
import com.dalvolia.indonesia.repository.InvestmentRepository;
import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.RecommendationRepository;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.ZipDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterSplash_Factory implements Factory<PresenterSplash> {
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryRemoteConfig> configProvider;

  public final Provider<RemoteApiBase> baseProvider;

  public final Provider<RemoteApiConnect> connectProvider;

  // This is the FetcherInterstitialAd provider, a different type from the AdRepository provider
  // further down, so the two cannot be confused without a compile error.
  public final Provider<FetcherInterstitialAd> adProvider;

  public final Provider<InvestmentRepository> investmentRepositoryProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<RecommendationRepository> recommendationRepositoryProvider;

  public final Provider<AdRepository> adRepositoryProvider;

  // The ZipDownloader provider sits eleventh, just before the dispatcher, matching its position in
  // the constructor.
  public final Provider<ZipDownloader> downloaderProvider;

  // This is the only dispatcher provider in this class, so the presenter constructor takes a
  // single CoroutineDispatcher as its twelfth and last argument.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PresenterSplash_Factory(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> configProvider, Provider<RemoteApiBase> baseProvider,
      Provider<RemoteApiConnect> connectProvider, Provider<FetcherInterstitialAd> adProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<ZipDownloader> downloaderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.baseProvider = baseProvider;
    this.connectProvider = connectProvider;
    this.adProvider = adProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.downloaderProvider = downloaderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PresenterSplash get() {
    // All twelve providers are asked on every call, from session to dispatcher. If any one of them
    // throws, the exception propagates and no presenter is returned.
    return newInstance(sessionProvider.get(),
        settingsProvider.get(),
        configProvider.get(),
        baseProvider.get(),
        connectProvider.get(),
        adProvider.get(),
        investmentRepositoryProvider.get(),
        notificationRepositoryProvider.get(),
        recommendationRepositoryProvider.get(),
        adRepositoryProvider.get(),
        downloaderProvider.get(),
        dispatcherProvider.get());
  }

  public static PresenterSplash_Factory create(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> configProvider, Provider<RemoteApiBase> baseProvider,
      Provider<RemoteApiConnect> connectProvider, Provider<FetcherInterstitialAd> adProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<ZipDownloader> downloaderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Same twelve parameters in the same order as the public constructor; it performs no
    // resolution.
    return new PresenterSplash_Factory(sessionProvider, settingsProvider, configProvider, baseProvider, connectProvider, adProvider, investmentRepositoryProvider, notificationRepositoryProvider, recommendationRepositoryProvider, adRepositoryProvider, downloaderProvider, dispatcherProvider);
  }

  public static PresenterSplash newInstance(RepositorySession session, RepositorySettings settings,
      RepositoryRemoteConfig config, RemoteApiBase base, RemoteApiConnect connect,
      FetcherInterstitialAd ad, InvestmentRepository investmentRepository,
      NotificationRepository notificationRepository,
      RecommendationRepository recommendationRepository, AdRepository adRepository,
      ZipDownloader downloader, CoroutineDispatcher dispatcher) {
    // The constructor call receives the values in exactly this order, which has to line up with
    // PresenterSplash's parameter list.
    return new PresenterSplash(session, settings, config, base, connect, ad, investmentRepository, notificationRepository, recommendationRepository, adRepository, downloader, dispatcher);
  }
}
