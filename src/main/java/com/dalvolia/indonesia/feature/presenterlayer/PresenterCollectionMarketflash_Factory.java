/*
 * Builds PresenterCollectionMarketflash objects for Dagger from a market repository and two
 * coroutine dispatchers. The constructor only stores the three providers, and nothing is resolved
 * until get() runs. get() asks each provider for a value in field order and hands the values to
 * newInstance. create() is a static entry point over the same constructor, and newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionMarketflash_Factory implements Factory<PresenterCollectionMarketflash> {
    public final Provider<MarketRepository> repositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Same type as dispatcherProvider, so only argument position tells the two apart; swapping
     * them would still compile.
     */
    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterCollectionMarketflash_Factory(Provider<MarketRepository> repositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterCollectionMarketflash get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    public static PresenterCollectionMarketflash_Factory create(
            Provider<MarketRepository> repositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        return new PresenterCollectionMarketflash_Factory(repositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    public static PresenterCollectionMarketflash newInstance(MarketRepository repository,
            CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcher1) {
        return new PresenterCollectionMarketflash(repository, dispatcher, dispatcher1);
    }
}
