/*
 * Sets the repositorySettings field on an already constructed ControllerRest, taking the value
 * from a Dagger provider through injectMembers or directly through the static
 * injectRepositorySettings.
 */
package com.dalvolia.indonesia.controller;

import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControllerRest_MembersInjector implements MembersInjector<ControllerRest> {
  public final Provider<RepositorySettings> repositorySettingsProvider;

  public ControllerRest_MembersInjector(Provider<RepositorySettings> repositorySettingsProvider) {
    this.repositorySettingsProvider = repositorySettingsProvider;
  }

  public static MembersInjector<ControllerRest> create(
      Provider<RepositorySettings> repositorySettingsProvider) {
    return new ControllerRest_MembersInjector(repositorySettingsProvider);
  }

  @Override
  public void injectMembers(ControllerRest instance) {
    injectRepositorySettings(instance, repositorySettingsProvider.get());
  }

  public static void injectRepositorySettings(ControllerRest instance,
      RepositorySettings repositorySettings) {
    // A plain field write from another class, so the field cannot be private, and each call
    // replaces whatever value it held before.
    instance.repositorySettings = repositorySettings;
  }
}
