/*
 * Sets the RepositorySettings field of a DialogAbout through Dagger's MembersInjector contract,
 * using one provider that is read on each injectMembers call.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog;

import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogAbout_MembersInjector implements MembersInjector<DialogAbout>{

  public final Provider<RepositorySettings> repositorySettingsProvider;

  public DialogAbout_MembersInjector(Provider<RepositorySettings> repositorySettingsProvider) {
    this.repositorySettingsProvider = repositorySettingsProvider;
  }

  public static MembersInjector<DialogAbout> create(
      Provider<RepositorySettings> repositorySettingsProvider) {
    return new DialogAbout_MembersInjector(repositorySettingsProvider);
  }

  /**
   * Assigns directly, so the dialog's repositorySettings field must not be private. A null
   * instance throws NullPointerException here.
   */
  public static void injectRepositorySettings(DialogAbout instance,
      RepositorySettings repositorySettings) {
    instance.repositorySettings = repositorySettings;
  }

  @Override
  public void injectMembers(DialogAbout instance) {
    injectRepositorySettings(instance, repositorySettingsProvider.get());
  }
}
