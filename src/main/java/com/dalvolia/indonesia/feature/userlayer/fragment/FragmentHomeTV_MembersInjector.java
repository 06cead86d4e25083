/*
 * Sets the presenterHomeMarket field of a FragmentHomeTV for Dagger: the stored Provider of
 * PresenterHomeMarket is resolved once per injectMembers call and the result is written by the
 * static setter.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeTV_MembersInjector implements MembersInjector<FragmentHomeTV> {
  public final Provider<PresenterHomeMarket> presenterHomeMarketProvider;

  public FragmentHomeTV_MembersInjector(
      Provider<PresenterHomeMarket> presenterHomeMarketProvider) {
    this.presenterHomeMarketProvider = presenterHomeMarketProvider;
  }

  public static MembersInjector<FragmentHomeTV> create(
      Provider<PresenterHomeMarket> presenterHomeMarketProvider) {
    return new FragmentHomeTV_MembersInjector(presenterHomeMarketProvider);
  }

  /**
   * Exactly one get per call, with no checks on the returned value.
   */
  @Override
  public void injectMembers(FragmentHomeTV instance) {
    injectPresenterHomeMarket(instance, presenterHomeMarketProvider.get());
  }

  public static void injectPresenterHomeMarket(FragmentHomeTV instance,
      PresenterHomeMarket presenterHomeMarket) {
    // Direct write; the fragment's field must not be private.
    instance.presenterHomeMarket = presenterHomeMarket;
  }
}
