/*
 * Creates PresenterCollectionRecommendation instances that need a recommendation repository, an
 * article repository and two coroutine dispatchers. The four providers are fixed at construction
 * and read only inside get(). get() passes their values to newInstance in the order
 * recommendation, article, dispatcher, dispatcher1. Each get() call produces a new presenter
 * object; what the providers themselves return depends on how they are bound. create() mirrors the
 * constructor so component code can build the factory without calling new.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.RecommendationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionRecommendation_Factory implements Factory<PresenterCollectionRecommendation> {
    public final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public final Provider<ArticleRepository> articleRepositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Shares the CoroutineDispatcher type with dispatcherProvider, so the pairing relies on
     * position; a swap would still compile but would hand the presenter its dispatchers reversed.
     */
    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterCollectionRecommendation_Factory(
            Provider<RecommendationRepository> recommendationRepositoryProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterCollectionRecommendation get() {
        return newInstance(recommendationRepositoryProvider.get(), articleRepositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    public static PresenterCollectionRecommendation_Factory create(
            Provider<RecommendationRepository> recommendationRepositoryProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterCollectionRecommendation_Factory(recommendationRepositoryProvider, articleRepositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    /**
     * Direct construction path that bypasses the providers; the arguments go to the presenter
     * constructor in the same order.
     */
    public static PresenterCollectionRecommendation newInstance(
            RecommendationRepository recommendationRepository, ArticleRepository articleRepository,
            CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcher1) {
        return new PresenterCollectionRecommendation(recommendationRepository, articleRepository, dispatcher, dispatcher1);
    }
}
