/*
 * Puts a RepositorySettings into a field of ControllerApplication. A Dagger component builds this
 * through create and then calls injectMembers on the application, which takes one instance from
 * the provider and hands it to the static injectRepositorySettings.
 */
package com.dalvolia.indonesia.controller;

import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the settings repository into the application before onCreate reads the dark mode toggle.
 */
public final class ControllerApplication_MembersInjector implements MembersInjector<ControllerApplication> {
  public final Provider<RepositorySettings> repositorySettingsProvider;

  public ControllerApplication_MembersInjector(Provider<RepositorySettings> repositorySettingsProvider) {
    this.repositorySettingsProvider = repositorySettingsProvider;
  }

  public static MembersInjector<ControllerApplication> create(Provider<RepositorySettings> repositorySettingsProvider) {
    return new ControllerApplication_MembersInjector(repositorySettingsProvider);
  }

  @Override
  public void injectMembers(ControllerApplication instance) {
    // The provider is asked on every call, so its scope decides whether repeated injections share
    // one instance.
    injectRepositorySettings(instance, repositorySettingsProvider.get());
  }

  public static void injectRepositorySettings(ControllerApplication instance, RepositorySettings repositorySettings) {
    instance.repositorySettings = repositorySettings;
  }
}
