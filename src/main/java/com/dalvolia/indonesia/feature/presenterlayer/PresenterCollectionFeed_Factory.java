/*
 * Builds PresenterCollectionFeed for Dagger from six providers: content, recommendations,
 * settings, articles and two coroutine dispatchers. get resolves each provider once per call, in
 * field order, and forwards the values to newInstance. newInstance keeps the first four in place
 * and reverses the dispatchers, so the constructor receives ioDispatcher fifth and mainDispatcher
 * sixth.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.RecommendationRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionFeed_Factory implements Factory<PresenterCollectionFeed> {
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RecommendationRepository> recommendationRepositoryProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Its value becomes newInstance's mainDispatcher and reaches the constructor last.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Its value becomes ioDispatcher and reaches the constructor fifth, ahead of the main
   * dispatcher.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PresenterCollectionFeed_Factory(Provider<RepositoryContent> contentProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentProvider = contentProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PresenterCollectionFeed get() {
    // This is a positional call, so the six values must stay in newInstance's parameter order;
    // since both dispatchers share one type, a swap would not fail to compile.
    return newInstance(contentProvider.get(), recommendationRepositoryProvider.get(), settingsProvider.get(), articleRepositoryProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static PresenterCollectionFeed_Factory create(
      Provider<RepositoryContent> contentProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers; resolution waits for get.
    return new PresenterCollectionFeed_Factory(contentProvider, recommendationRepositoryProvider, settingsProvider, articleRepositoryProvider, dispatcherProvider, ioDispatcherProvider);
  }

  public static PresenterCollectionFeed newInstance(RepositoryContent content,
      RecommendationRepository recommendationRepository, RepositorySettings settings,
      ArticleRepository repositoryArticle, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // For example, if dispatcherProvider yields M and ioDispatcherProvider yields I, get calls
    // newInstance(..., M, I) and the presenter is built with (..., I, M).
    return new PresenterCollectionFeed(content, recommendationRepository, settings, repositoryArticle, ioDispatcher, mainDispatcher);
  }
}
