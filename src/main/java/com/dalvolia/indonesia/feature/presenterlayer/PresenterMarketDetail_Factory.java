/*
 * Assembles PresenterMarketDetail, the widest presenter among these factories, from ten Providers.
 * They cover remote connection and watchlist APIs, local settings, content and session stores, the
 * account, investment and article repositories, and two coroutine dispatchers. The constructor and
 * create() only store the providers. Each get() resolves all ten in a fixed order and passes the
 * results to newInstance(), which calls the presenter constructor with the same order. Adding or
 * removing a dependency means changing the fields, the constructor, get(), create() and
 * newInstance() together, or the argument lists stop lining up.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.InvestmentRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterMarketDetail_Factory implements Factory<PresenterMarketDetail> {
  public final Provider<RemoteApiConnect> connectProvider;

  public final Provider<RepositorySettings> settingsProvider;

  // This is the local RepositoryContent store; it is a different type from the remote watchlist
  // API below, so the compiler will reject mixing those two up.
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RemoteApiWatchlist> watchlistProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<InvestmentRepository> investmentRepositoryProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This is the second of two CoroutineDispatcher providers. Because the types match, swapping it
  // with dispatcherProvider anywhere in this class compiles, yet changes which dispatcher the
  // presenter gets as its ninth and tenth arguments.
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterMarketDetail_Factory(Provider<RemoteApiConnect> connectProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiWatchlist> watchlistProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.connectProvider = connectProvider;
    this.settingsProvider = settingsProvider;
    this.contentProvider = contentProvider;
    this.sessionProvider = sessionProvider;
    this.watchlistProvider = watchlistProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterMarketDetail get() {
    // All ten providers are resolved on each call, in the order of the constructor's parameters. A
    // provider that throws stops the build, and no presenter is returned.
    return newInstance(connectProvider.get(),
        settingsProvider.get(),
        contentProvider.get(),
        sessionProvider.get(),
        watchlistProvider.get(),
        accountRepositoryProvider.get(),
        investmentRepositoryProvider.get(),
        articleRepositoryProvider.get(),
        dispatcherProvider.get(),
        otherDispatcherProvider.get());
  }

  // Static factory method with the same ten parameters in the same order as the constructor; it
  // does nothing beyond wrapping them.
  public static PresenterMarketDetail_Factory create(Provider<RemoteApiConnect> connectProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider,
      Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiWatchlist> watchlistProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    return new PresenterMarketDetail_Factory(connectProvider, settingsProvider, contentProvider, sessionProvider, watchlistProvider, accountRepositoryProvider, investmentRepositoryProvider, articleRepositoryProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterMarketDetail newInstance(RemoteApiConnect connect,
      RepositorySettings settings, RepositoryContent content, RepositorySession session,
      RemoteApiWatchlist watchlist, AccountRepository accountRepository,
      InvestmentRepository investmentRepository, ArticleRepository articleRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher otherDispatcher) {
    // The argument order here has to match PresenterMarketDetail's constructor; the two trailing
    // dispatchers are the only neighbouring parameters of equal type.
    return new PresenterMarketDetail(connect, settings, content, session, watchlist, accountRepository, investmentRepository, articleRepository, dispatcher, otherDispatcher);
  }
}
