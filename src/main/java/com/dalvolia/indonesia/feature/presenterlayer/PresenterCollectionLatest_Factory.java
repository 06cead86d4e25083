/*
 * Builds PresenterCollectionLatest for Dagger from twelve providers. They cover content, session,
 * settings, remote config, the account, watchlist, category, market and article repositories, a
 * WebSocketManager and two coroutine dispatchers. get resolves every provider once per call, in
 * declared field order, and passes the values to newInstance, which hands them to the constructor
 * in that same order. Unlike the bookmark and feed factories, the main dispatcher reaches this
 * constructor before the IO one. Each get makes a new presenter, and whether the dependencies
 * behind it are shared is up to the providers.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.CategoryRepository;
import com.dalvolia.indonesia.repository.MarketRepository;
import com.dalvolia.indonesia.repository.WatchlistRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.repository.remote.WebSocketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionLatest_Factory implements Factory<PresenterCollectionLatest> {
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryRemoteConfig> remoteConfigProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<WatchlistRepository> watchlistRepositoryProvider;

  public final Provider<CategoryRepository> categoryRepositoryProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Supplies the WebSocketManager that newInstance names manager, passed tenth.
   */
  public final Provider<WebSocketManager> webSocketManagerProvider;

  /**
   * Its value is passed eleventh, as mainDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Its value is passed twelfth and last, as ioDispatcher.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the twelve providers without resolving any; create is the static way to reach this.
   */
  public PresenterCollectionLatest_Factory(Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentProvider = contentProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PresenterCollectionLatest get() {
    // The providers are queried left to right, one call each. The arguments are positional, and
    // the two dispatchers share a type, so swapping them would still compile but would change
    // which one the presenter treats as main.
    return newInstance(contentProvider.get(), sessionProvider.get(), settingsProvider.get(), remoteConfigProvider.get(), accountRepositoryProvider.get(), watchlistRepositoryProvider.get(), categoryRepositoryProvider.get(), marketRepositoryProvider.get(), articleRepositoryProvider.get(), webSocketManagerProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static PresenterCollectionLatest_Factory create(
      Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps the providers without resolving them; nothing runs until get.
    return new PresenterCollectionLatest_Factory(contentProvider, sessionProvider, settingsProvider, remoteConfigProvider, accountRepositoryProvider, watchlistRepositoryProvider, categoryRepositoryProvider, marketRepositoryProvider, articleRepositoryProvider, webSocketManagerProvider, dispatcherProvider, ioDispatcherProvider);
  }

  public static PresenterCollectionLatest newInstance(RepositoryContent content,
      RepositorySession session, RepositorySettings settings,
      RepositoryRemoteConfig remoteConfig, AccountRepository accountRepository,
      WatchlistRepository watchlistRepository, CategoryRepository categoryRepository,
      MarketRepository marketRepository, ArticleRepository repositoryArticle,
      WebSocketManager manager, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // Passes every argument in its declared order, so mainDispatcher is the eleventh constructor
    // argument and ioDispatcher the twelfth.
    return new PresenterCollectionLatest(content, session, settings, remoteConfig, accountRepository, watchlistRepository, categoryRepository, marketRepository, repositoryArticle, manager, mainDispatcher, ioDispatcher);
  }
}
