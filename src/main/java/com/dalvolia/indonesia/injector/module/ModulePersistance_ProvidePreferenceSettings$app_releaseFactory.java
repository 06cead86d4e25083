/*
 * Produces RepositorySettings objects from a ControllerPreference. get() pulls the preference from
 * its provider on every call and passes it to the ModulePersistance method of the same name. The
 * static helper holds that call and the null check, so code that already has a
 * ControllerPreference can reach the module without a provider.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePersistance_ProvidePreferenceSettings$app_releaseFactory implements Factory<RepositorySettings> {
  /**
   * This module instance does the actual construction through its provide method; it is fixed when
   * the factory is created and shared by every get() call.
   */
  public final ModulePersistance persistance;

  public final Provider<ControllerPreference> preferenceProvider;

  public ModulePersistance_ProvidePreferenceSettings$app_releaseFactory(
      ModulePersistance persistance, Provider<ControllerPreference> preferenceProvider) {
    this.persistance = persistance;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RepositorySettings get() {
    return providePreferenceSettings$app_release(persistance, preferenceProvider.get());
  }

  public static ModulePersistance_ProvidePreferenceSettings$app_releaseFactory create(
      ModulePersistance persistance, Provider<ControllerPreference> preferenceProvider) {
    return new ModulePersistance_ProvidePreferenceSettings$app_releaseFactory(persistance, preferenceProvider);
  }

  public static RepositorySettings providePreferenceSettings$app_release(ModulePersistance instance,
      ControllerPreference controllerPreference) {
    return Preconditions.checkNotNull(instance.providePreferenceSettings$app_release(controllerPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
