/*
 * Creates PresenterIndexTag objects for Dagger. It keeps an article repository provider and two
 * dispatcher providers, and on each get() it resolves all three and passes them to newInstance(),
 * which calls the presenter constructor.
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
public final class PresenterIndexTag_Factory implements Factory<PresenterIndexTag> {
  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This shares the CoroutineDispatcher type with dispatcherProvider, so the compiler cannot catch
  // the two being swapped; the presenter's second and third parameters are matched by position
  // alone.
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterIndexTag_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterIndexTag get() {
    // Nothing is cached, so every call resolves the three providers again and returns a new
    // presenter.
    return newInstance(articleRepositoryProvider.get(), dispatcherProvider.get(), otherDispatcherProvider.get());
  }

  public static PresenterIndexTag_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    return new PresenterIndexTag_Factory(articleRepositoryProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterIndexTag newInstance(ArticleRepository articleRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher otherDispatcher) {
    // Can be called with concrete objects, bypassing the providers entirely.
    return new PresenterIndexTag(articleRepository, dispatcher, otherDispatcher);
  }
}
