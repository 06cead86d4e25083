package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionnExchange;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives FragmentCollectionExchange its presenter. The type is spelled PresenterCollectionnExchange
 * while the field has a single n, so searching by one spelling misses the other.
 */
public final class FragmentCollectionExchange_MembersInjector implements
    MembersInjector<FragmentCollectionExchange> {
  public final Provider<PresenterCollectionnExchange> presenterCollectionExchangeProvider;

  public FragmentCollectionExchange_MembersInjector(
      Provider<PresenterCollectionnExchange> presenterCollectionExchangeProvider) {
    this.presenterCollectionExchangeProvider = presenterCollectionExchangeProvider;
  }

  public static MembersInjector<FragmentCollectionExchange> create(
      Provider<PresenterCollectionnExchange> presenterCollectionExchangeProvider) {
    return new FragmentCollectionExchange_MembersInjector(presenterCollectionExchangeProvider);
  }

  @Override
  public void injectMembers(FragmentCollectionExchange instance) {
    // One provider call per injection, and a null result is stored without a check.
    injectPresenterCollectionExchange(instance, presenterCollectionExchangeProvider.get());
  }

  public static void injectPresenterCollectionExchange(FragmentCollectionExchange instance,
      PresenterCollectionnExchange presenterCollectionExchange) {
    // The field write needs package visibility on the fragment.
    instance.presenterCollectionExchange = presenterCollectionExchange;
  }
}
