/*
 * Produces PresenterCuapCuan instances from an article repository, a category repository and two
 * coroutine dispatchers, the same dependency set and order as the columnist presenter factory in
 * this package. Providers are stored at construction and read only when get() runs. newInstance
 * then hands the four values to the presenter constructor, so each get() returns a newly
 * constructed presenter. create() is a static wrapper over the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCuapCuan_Factory implements Factory<PresenterCuapCuan> {
    public final Provider<ArticleRepository> articleRepositoryProvider;

    public final Provider<CategoryRepository> categoryRepositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Second dispatcher, with the same type as dispatcherProvider; keeping the two in this order
     * is what puts the right dispatcher in each presenter slot.
     */
    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterCuapCuan_Factory(Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterCuapCuan get() {
        return newInstance(articleRepositoryProvider.get(), categoryRepositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    public static PresenterCuapCuan_Factory create(
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterCuapCuan_Factory(articleRepositoryProvider, categoryRepositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    /**
     * Entry point for building the presenter when the values are already in hand, skipping the
     * providers.
     */
    public static PresenterCuapCuan newInstance(ArticleRepository articleRepository,
            CategoryRepository categoryRepository, CoroutineDispatcher dispatcher,
            CoroutineDispatcher dispatcher1) {
        return new PresenterCuapCuan(articleRepository, categoryRepository, dispatcher, dispatcher1);
    }
}
