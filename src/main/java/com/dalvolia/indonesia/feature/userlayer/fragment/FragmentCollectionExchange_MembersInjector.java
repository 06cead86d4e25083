/*
 * Dagger member injection for FragmentCollectionExchange: a Provider of
 * PresenterCollectionExchange is stored when the injector is created, and injectMembers fetches a
 * value from it and assigns it to the fragment's presenterCollectionExchange field through a
 * static setter.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives FragmentCollectionExchange its presenter.
 */
public final class FragmentCollectionExchange_MembersInjector implements
    MembersInjector<FragmentCollectionExchange> {
  /**
   * Final, so one injector keeps the same Provider for its whole life; fragments injected by it
   * share this Provider, not necessarily the same presenter.
   */
  public final Provider<PresenterCollectionExchange> presenterCollectionExchangeProvider;

  public FragmentCollectionExchange_MembersInjector(
      Provider<PresenterCollectionExchange> presenterCollectionExchangeProvider) {
    this.presenterCollectionExchangeProvider = presenterCollectionExchangeProvider;
  }

  public static MembersInjector<FragmentCollectionExchange> create(
      Provider<PresenterCollectionExchange> presenterCollectionExchangeProvider) {
    return new FragmentCollectionExchange_MembersInjector(presenterCollectionExchangeProvider);
  }

  /**
   * Replaces any earlier value of the field each time it runs.
   */
  @Override
  public void injectMembers(FragmentCollectionExchange instance) {
    injectPresenterCollectionExchange(instance, presenterCollectionExchangeProvider.get());
  }

  public static void injectPresenterCollectionExchange(FragmentCollectionExchange instance,
      PresenterCollectionExchange presenterCollectionExchange) {
    instance.presenterCollectionExchange = presenterCollectionExchange;
  }
}
