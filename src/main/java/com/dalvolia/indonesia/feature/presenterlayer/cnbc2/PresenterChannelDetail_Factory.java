/*
 * Supplies PresenterChannelDetail objects built from a newsletter repository, an account
 * repository and two coroutine dispatchers. Providers are stored at construction and only queried
 * in get(), which hands their current values to newInstance. newInstance just calls the presenter
 * constructor and can be used directly with ready-made dependencies.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2;

import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.NewsletterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterChannelDetail_Factory implements Factory<PresenterChannelDetail> {
  public final Provider<NewsletterRepository> newsletterRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Same type as dispatcherProvider, so the two can be confused only by position, never caught by
   * type checking.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterChannelDetail_Factory(
      Provider<NewsletterRepository> newsletterRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.newsletterRepositoryProvider = newsletterRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterChannelDetail get() {
    // Resolves each of the four providers once per call, newsletter first and second dispatcher
    // last, and produces a new presenter every time.
    return newInstance(newsletterRepositoryProvider.get(), accountRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static PresenterChannelDetail_Factory create(
      Provider<NewsletterRepository> newsletterRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Wraps the providers without resolving them, just like the public constructor.
    return new PresenterChannelDetail_Factory(newsletterRepositoryProvider, accountRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterChannelDetail newInstance(NewsletterRepository newsletterRepository,
      AccountRepository accountRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher secondDispatcher) {
    // Parameter order newsletter, account, dispatcher, second dispatcher must match the presenter
    // constructor.
    return new PresenterChannelDetail(newsletterRepository, accountRepository, dispatcher, secondDispatcher);
  }
}
