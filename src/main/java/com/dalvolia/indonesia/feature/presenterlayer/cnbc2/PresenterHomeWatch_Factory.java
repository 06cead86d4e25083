/*
 * Builds PresenterHomeWatch instances from a settings repository, an article repository and two
 * coroutine dispatchers. Stored providers are resolved only inside get(), whose results feed
 * newInstance and from there the presenter constructor. create mirrors the constructor and
 * resolves nothing.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterHomeWatch_Factory implements Factory<PresenterHomeWatch> {
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This has the same type as dispatcherProvider, so position is the only thing that distinguishes
   * the two dispatchers.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterHomeWatch_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterHomeWatch get() {
    // Resolves settings, article repository and both dispatchers in that order on every call,
    // returning a fresh presenter each time.
    return newInstance(settingsProvider.get(), articleRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static PresenterHomeWatch_Factory create(
      Provider<RepositorySettings> settingsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Stores the providers unchanged; no dependency is created here.
    return new PresenterHomeWatch_Factory(settingsProvider, articleRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterHomeWatch newInstance(RepositorySettings settings,
      ArticleRepository articleRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher secondDispatcher) {
    // Settings comes before the article repository, matching the presenter constructor; this is
    // the reverse of PresenterCuapCuanIndex, which takes the article repository first.
    return new PresenterHomeWatch(settings, articleRepository, dispatcher, secondDispatcher);
  }
}
