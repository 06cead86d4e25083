/*
 * Creates PresenterTopikList objects for Dagger from four Providers: an interstitial ad fetcher,
 * the article repository and two coroutine dispatchers. get() resolves them in field order and
 * passes them to newInstance(), which calls the presenter constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterTopikList_Factory implements Factory<PresenterTopikList> {
  public final Provider<FetcherInterstitialAd> adProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This shares its type with dispatcherProvider, so a swap between the two compiles silently; the
  // presenter tells its dispatchers apart by argument position only.
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterTopikList_Factory(Provider<FetcherInterstitialAd> adProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.adProvider = adProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterTopikList get() {
    // The ad fetcher is resolved first and the second dispatcher last, and every call constructs a
    // new presenter.
    return newInstance(adProvider.get(), articleRepositoryProvider.get(), dispatcherProvider.get(), otherDispatcherProvider.get());
  }

  public static PresenterTopikList_Factory create(Provider<FetcherInterstitialAd> adProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    // Only wraps the four providers; nothing is resolved until get().
    return new PresenterTopikList_Factory(adProvider, articleRepositoryProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterTopikList newInstance(FetcherInterstitialAd ad,
      ArticleRepository articleRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher otherDispatcher) {
    // Direct construction path when the four dependencies are already in hand.
    return new PresenterTopikList(ad, articleRepository, dispatcher, otherDispatcher);
  }
}
