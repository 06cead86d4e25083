/*
 * Builds PresenterLandingInvestment from one InvestmentRepository provider. get() reads the
 * provider and passes its value to newInstance(), which calls the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterLandingInvestment_Factory implements Factory<PresenterLandingInvestment> {
  public final Provider<InvestmentRepository> investmentRepositoryProvider;

  public PresenterLandingInvestment_Factory(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public PresenterLandingInvestment get() {
    // The provider is read here on every call rather than when the factory is built, so each call
    // creates a fresh presenter.
    return newInstance(investmentRepositoryProvider.get());
  }

  public static PresenterLandingInvestment_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new PresenterLandingInvestment_Factory(investmentRepositoryProvider);
  }

  // Usable directly with a repository object when no provider is at hand.
  public static PresenterLandingInvestment newInstance(InvestmentRepository investmentRepository) {
    return new PresenterLandingInvestment(investmentRepository);
  }
}
