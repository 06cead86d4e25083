/*
 * Creates InvestmentRepository objects from a RemoteApiInvestment, a ControllerPreference and a
 * RepositoryRemoteConfig. get() resolves all three through their providers and passes them to the
 * constructor in that order, producing a new repository on each call. Unlike the other repository
 * factories shown, it takes ControllerPreference directly instead of RepositorySettings or
 * RepositorySession.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.repository.remote.RemoteApiInvestment;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentRepository_Factory implements Factory<InvestmentRepository> {
  public final Provider<RemoteApiInvestment> investmentProvider;

  public final Provider<ControllerPreference> preferenceProvider;

  public final Provider<RepositoryRemoteConfig> remoteConfigProvider;

  public InvestmentRepository_Factory(Provider<RemoteApiInvestment> investmentProvider,
      Provider<ControllerPreference> preferenceProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider) {
    this.investmentProvider = investmentProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public InvestmentRepository get() {
    // Resolution runs left to right, so an exception from the investment API provider means the
    // preference and remote config providers are never asked.
    return newInstance(investmentProvider.get(), preferenceProvider.get(), remoteConfigProvider.get());
  }

  public static InvestmentRepository_Factory create(
      Provider<RemoteApiInvestment> investmentProvider,
      Provider<ControllerPreference> preferenceProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider) {
    return new InvestmentRepository_Factory(investmentProvider, preferenceProvider, remoteConfigProvider);
  }

  public static InvestmentRepository newInstance(RemoteApiInvestment api,
      ControllerPreference preference, RepositoryRemoteConfig remoteConfig) {
    return new InvestmentRepository(api, preference, remoteConfig);
  }
}
