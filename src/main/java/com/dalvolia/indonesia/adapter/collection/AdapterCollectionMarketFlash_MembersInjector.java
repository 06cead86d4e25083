/*
 * Dagger members injector that fills the serviceApi field of an existing
 * AdapterCollectionMarketFlash. injectMembers takes a RemoteApiBase from the provider and writes
 * it through the static injectServiceApi, which also accepts a ready value.
 */
package com.dalvolia.indonesia.adapter.collection;

import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the base API into an existing AdapterCollectionMarketFlash.
 */
public final class AdapterCollectionMarketFlash_MembersInjector implements MembersInjector<AdapterCollectionMarketFlash> {
  public final Provider<RemoteApiBase> serviceApiProvider;

  public AdapterCollectionMarketFlash_MembersInjector(Provider<RemoteApiBase> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  public static MembersInjector<AdapterCollectionMarketFlash> create(Provider<RemoteApiBase> serviceApiProvider) {
    return new AdapterCollectionMarketFlash_MembersInjector(serviceApiProvider);
  }

  @Override
  public void injectMembers(AdapterCollectionMarketFlash instance) {
    injectServiceApi(instance, serviceApiProvider.get());
  }

  public static void injectServiceApi(AdapterCollectionMarketFlash instance, RemoteApiBase serviceApi) {
    // The field is assigned directly, so the value passed, null included, is what the adapter
    // holds afterwards.
    instance.serviceApi = serviceApi;
  }
}
