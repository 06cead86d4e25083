/*
 * Fills the presenterUpdater field of an already-built DialogUpdater from a stored Provider,
 * asking that provider for a value on every injectMembers call and writing it straight into the
 * field.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogUpdater_MembersInjector implements MembersInjector<DialogUpdater> {
  public final Provider<PresenterUpdater> presenterUpdaterProvider;

  public DialogUpdater_MembersInjector(Provider<PresenterUpdater> presenterUpdaterProvider) {
    this.presenterUpdaterProvider = presenterUpdaterProvider;
  }

  public static MembersInjector<DialogUpdater> create(
      Provider<PresenterUpdater> presenterUpdaterProvider) {
    return new DialogUpdater_MembersInjector(presenterUpdaterProvider);
  }

  @Override
  public void injectMembers(DialogUpdater instance) {
    injectPresenterUpdater(instance, presenterUpdaterProvider.get());
  }

  /**
   * The field is assigned directly, so presenterUpdater on DialogUpdater cannot be private. A null
   * presenterUpdater is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectPresenterUpdater(DialogUpdater instance,
      PresenterUpdater presenterUpdater) {
    instance.presenterUpdater = presenterUpdater;
  }
}
