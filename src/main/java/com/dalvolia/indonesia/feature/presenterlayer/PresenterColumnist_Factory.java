/*
 * Produces PresenterColumnist instances from an article repository, a category repository and two
 * coroutine dispatchers. Construction only keeps the providers. get() reads each provider at call
 * time and forwards the results to newInstance, which calls the presenter constructor with the
 * same argument order. Repeated get() calls yield separate presenter objects, and create() is a
 * static wrapper over the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterColumnist_Factory implements Factory<PresenterColumnist> {
    public final Provider<ArticleRepository> articleRepositoryProvider;

    public final Provider<CategoryRepository> categoryRepositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * The second CoroutineDispatcher provider; because both dispatchers share one type, the
     * compiler cannot catch a mix-up of the two, and only argument order keeps them apart.
     */
    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterColumnist_Factory(Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterColumnist get() {
        // Providers are read in field order: article, then category, then both dispatchers.
        return newInstance(articleRepositoryProvider.get(), categoryRepositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    public static PresenterColumnist_Factory create(
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterColumnist_Factory(articleRepositoryProvider, categoryRepositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    public static PresenterColumnist newInstance(ArticleRepository articleRepository,
            CategoryRepository categoryRepository, CoroutineDispatcher dispatcher,
            CoroutineDispatcher dispatcher1) {
        return new PresenterColumnist(articleRepository, categoryRepository, dispatcher, dispatcher1);
    }
}
