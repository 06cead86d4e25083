/*
 * Supplies PresenterCollectionPopular instances by resolving an article repository and two
 * coroutine dispatchers from stored providers. The providers are held at construction, not read.
 * Each get() reads all three and passes them straight to newInstance, so every call constructs a
 * new presenter. create() is a static shortcut over the factory constructor, and newInstance is
 * one over the presenter constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionPopular_Factory implements Factory<PresenterCollectionPopular> {
    public final Provider<ArticleRepository> repositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterCollectionPopular_Factory(Provider<ArticleRepository> repositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterCollectionPopular get() {
        // Providers are read left to right; the first dispatcher value goes to the presenter's
        // second parameter and the second value to its third, matching newInstance.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    public static PresenterCollectionPopular_Factory create(
            Provider<ArticleRepository> repositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterCollectionPopular_Factory(repositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    public static PresenterCollectionPopular newInstance(ArticleRepository repository,
            CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcher1) {
        return new PresenterCollectionPopular(repository, dispatcher, dispatcher1);
    }
}
