/*
 * Builds PresenterMyInvestment from two providers, one for settings and one for the investment
 * repository. get() resolves both and passes them to newInstance(), which calls the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.InvestmentRepository;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterMyInvestment_Factory implements Factory<PresenterMyInvestment> {
  public final Provider<RepositorySettings> settingsProvider;

  // The two provider types differ, so a misordered argument list fails to compile rather than
  // swapping them silently.
  public final Provider<InvestmentRepository> investmentRepositoryProvider;

  public PresenterMyInvestment_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public PresenterMyInvestment get() {
    // Settings is resolved before the investment repository on every call, and each call yields a
    // new presenter.
    return newInstance(settingsProvider.get(), investmentRepositoryProvider.get());
  }

  public static PresenterMyInvestment_Factory create(
      Provider<RepositorySettings> settingsProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new PresenterMyInvestment_Factory(settingsProvider, investmentRepositoryProvider);
  }

  public static PresenterMyInvestment newInstance(RepositorySettings settings,
      InvestmentRepository investmentRepository) {
    // The constructor receives settings first and the investment repository second.
    return new PresenterMyInvestment(settings, investmentRepository);
  }
}
