/*
 * Produces PresenterCuapCuanIndex objects from an article repository and two coroutine
 * dispatchers. get() resolves the three providers held since construction and passes them to
 * newInstance, which calls the presenter constructor. create is the static equivalent of the
 * constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2;

import com.dalvolia.indonesia.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCuapCuanIndex_Factory implements Factory<PresenterCuapCuanIndex> {
  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed like dispatcherProvider, so argument position alone decides which dispatcher the
   * presenter treats as the second one.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterCuapCuanIndex_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterCuapCuanIndex get() {
    // Each call resolves all three providers and builds a separate presenter.
    return newInstance(articleRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static PresenterCuapCuanIndex_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterCuapCuanIndex_Factory(articleRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterCuapCuanIndex newInstance(ArticleRepository articleRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    // Plain constructor call that can be used without any providers.
    return new PresenterCuapCuanIndex(articleRepository, dispatcher, secondDispatcher);
  }
}
