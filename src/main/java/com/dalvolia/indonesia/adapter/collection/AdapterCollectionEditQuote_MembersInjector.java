/*
 * Dagger members injector that fills the repositoryWatchlist field of an existing
 * AdapterCollectionEditQuote. create wraps a provider in a new injector. injectMembers asks the
 * provider for a RemoteApiWatchlist and writes it through the static injectRepositoryWatchlist,
 * which can also be called directly with a ready value.
 */
package com.dalvolia.indonesia.adapter.collection;

import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the watchlist API into an existing AdapterCollectionEditQuote.
 */
public final class AdapterCollectionEditQuote_MembersInjector implements MembersInjector<AdapterCollectionEditQuote> {
  public final Provider<RemoteApiWatchlist> repositoryWatchlistProvider;

  public AdapterCollectionEditQuote_MembersInjector(Provider<RemoteApiWatchlist> repositoryWatchlistProvider) {
    this.repositoryWatchlistProvider = repositoryWatchlistProvider;
  }

  public static MembersInjector<AdapterCollectionEditQuote> create(Provider<RemoteApiWatchlist> repositoryWatchlistProvider) {
    return new AdapterCollectionEditQuote_MembersInjector(repositoryWatchlistProvider);
  }

  @Override
  public void injectMembers(AdapterCollectionEditQuote instance) {
    // The provider is asked again on every injection, so whether adapters share one API object
    // depends on the provider's scope.
    injectRepositoryWatchlist(instance, repositoryWatchlistProvider.get());
  }

  public static void injectRepositoryWatchlist(AdapterCollectionEditQuote instance, RemoteApiWatchlist repositoryWatchlist) {
    instance.repositoryWatchlist = repositoryWatchlist;
  }
}
