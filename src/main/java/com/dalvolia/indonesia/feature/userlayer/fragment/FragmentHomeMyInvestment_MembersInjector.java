/*
 * Injects a PresenterHomeMyInvestment into a FragmentHomeMyInvestment for Dagger. The Provider is
 * stored by the constructor or by create, and each injectMembers call resolves it once and passes
 * the value to the static setter that writes the fragment's field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMyInvestment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeMyInvestment_MembersInjector implements
    MembersInjector<FragmentHomeMyInvestment> {
  public final Provider<PresenterHomeMyInvestment> presenterHomeMyInvestmentProvider;

  public FragmentHomeMyInvestment_MembersInjector(
      Provider<PresenterHomeMyInvestment> presenterHomeMyInvestmentProvider) {
    this.presenterHomeMyInvestmentProvider = presenterHomeMyInvestmentProvider;
  }

  public static MembersInjector<FragmentHomeMyInvestment> create(
      Provider<PresenterHomeMyInvestment> presenterHomeMyInvestmentProvider) {
    return new FragmentHomeMyInvestment_MembersInjector(presenterHomeMyInvestmentProvider);
  }

  /**
   * Overwrites the field on every call; injecting the same fragment twice leaves it holding the
   * second value from the Provider.
   */
  @Override
  public void injectMembers(FragmentHomeMyInvestment instance) {
    injectPresenterHomeMyInvestment(instance, presenterHomeMyInvestmentProvider.get());
  }

  public static void injectPresenterHomeMyInvestment(FragmentHomeMyInvestment instance,
      PresenterHomeMyInvestment presenterHomeMyInvestment) {
    // Assigns without a null check, so a null argument clears the field.
    instance.presenterHomeMyInvestment = presenterHomeMyInvestment;
  }
}
