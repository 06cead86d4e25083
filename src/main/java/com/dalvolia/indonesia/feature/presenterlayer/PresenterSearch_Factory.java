/*
 * Builds PresenterSearch objects for Dagger from a settings provider, an article repository
 * provider and two dispatcher providers. get() resolves the four and passes them to newInstance(),
 * which calls the presenter constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterSearch_Factory implements Factory<PresenterSearch> {
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only its position, after dispatcherProvider, distinguishes this from the other
  // CoroutineDispatcher provider; the compiler cannot tell them apart.
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public PresenterSearch_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public PresenterSearch get() {
    // The four providers are read in order on every call, so repeated calls produce distinct
    // presenter objects.
    return newInstance(settingsProvider.get(), articleRepositoryProvider.get(), dispatcherProvider.get(), otherDispatcherProvider.get());
  }

  public static PresenterSearch_Factory create(Provider<RepositorySettings> settingsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    // Only wraps the providers; none is called until get().
    return new PresenterSearch_Factory(settingsProvider, articleRepositoryProvider, dispatcherProvider, otherDispatcherProvider);
  }

  public static PresenterSearch newInstance(RepositorySettings settings,
      ArticleRepository articleRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher otherDispatcher) {
    // Argument order must follow PresenterSearch's constructor: settings, article repository, then
    // the two dispatchers.
    return new PresenterSearch(settings, articleRepository, dispatcher, otherDispatcher);
  }
}
