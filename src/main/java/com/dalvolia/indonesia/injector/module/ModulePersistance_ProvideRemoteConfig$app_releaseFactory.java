/*
 * Supplies RepositoryRemoteConfig objects by calling the module's parameterless provide method,
 * with no providers to resolve. The static helper adds the null check, so get() either returns a
 * non-null value or throws a NullPointerException.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePersistance_ProvideRemoteConfig$app_releaseFactory implements Factory<RepositoryRemoteConfig> {
  public final ModulePersistance persistance;

  public ModulePersistance_ProvideRemoteConfig$app_releaseFactory(ModulePersistance persistance) {
    this.persistance = persistance;
  }

  @Override
  public RepositoryRemoteConfig get() {
    // There is nothing to resolve first, so the only work on each call is the module method
    // itself.
    return provideRemoteConfig$app_release(persistance);
  }

  public static ModulePersistance_ProvideRemoteConfig$app_releaseFactory create(
      ModulePersistance persistance) {
    return new ModulePersistance_ProvideRemoteConfig$app_releaseFactory(persistance);
  }

  public static RepositoryRemoteConfig provideRemoteConfig$app_release(ModulePersistance instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
