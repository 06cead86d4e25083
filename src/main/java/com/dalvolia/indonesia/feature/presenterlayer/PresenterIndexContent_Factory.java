/*
 * Supplies PresenterIndexContent objects through Dagger's Factory interface. It keeps three
 * Providers, one for an article repository and two for coroutine dispatchers. It reads all three
 * on each get() and passes them to newInstance(), which calls the presenter constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterIndexContent_Factory implements Factory<PresenterIndexContent> {
  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This has the same type as dispatcherProvider, so only the argument position tells the two
  // apart. Reordering them compiles but hands the presenter the dispatchers the wrong way round.
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterIndexContent_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterIndexContent get() {
    // The providers are called in field order on every call, so each call yields a separate
    // presenter.
    return newInstance(articleRepositoryProvider.get(), dispatcherProvider.get(), otherDispatcherProvider.get());
  }

  public static PresenterIndexContent_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    return new PresenterIndexContent_Factory(articleRepositoryProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterIndexContent newInstance(ArticleRepository articleRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher otherDispatcher) {
    // Direct construction path for callers that already hold the three values; no provider is
    // involved.
    return new PresenterIndexContent(articleRepository, dispatcher, otherDispatcher);
  }
}
