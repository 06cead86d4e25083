/*
 * Produces RepositorySession objects from a ControllerPreference. get() resolves the preference
 * through its provider and hands it to the module method, which must not return null. The
 * preference arrives through a Provider, not as a direct instance, so the factory can sit in a
 * graph where ControllerPreference is itself built by another factory.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.repository.local.RepositorySession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePersistance_ProvidePreferenceSession$app_releaseFactory implements Factory<RepositorySession> {
  public final ModulePersistance persistance;

  public final Provider<ControllerPreference> preferenceProvider;

  public ModulePersistance_ProvidePreferenceSession$app_releaseFactory(
      ModulePersistance persistance, Provider<ControllerPreference> preferenceProvider) {
    this.persistance = persistance;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RepositorySession get() {
    return providePreferenceSession$app_release(persistance, preferenceProvider.get());
  }

  public static ModulePersistance_ProvidePreferenceSession$app_releaseFactory create(
      ModulePersistance persistance, Provider<ControllerPreference> preferenceProvider) {
    return new ModulePersistance_ProvidePreferenceSession$app_releaseFactory(persistance, preferenceProvider);
  }

  public static RepositorySession providePreferenceSession$app_release(ModulePersistance instance,
      ControllerPreference controllerPreference) {
    // When the module method returns null, the call stops here with a NullPointerException that
    // names the non-@Nullable rule.
    return Preconditions.checkNotNull(instance.providePreferenceSession$app_release(controllerPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
