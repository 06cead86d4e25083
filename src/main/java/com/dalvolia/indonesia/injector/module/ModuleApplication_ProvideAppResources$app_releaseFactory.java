/*
 * Hands out the Resources object from ModuleApplication. Each get() goes through the static
 * method, which calls the module anew and throws a NullPointerException with the fixed message
 * instead of returning null.
 */
package com.dalvolia.indonesia.injector.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideAppResources$app_releaseFactory implements Factory<Resources> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideAppResources$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideAppResources$app_release(module);
  }

  public static ModuleApplication_ProvideAppResources$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideAppResources$app_releaseFactory(module);
  }

  /**
   * Usable without a factory instance; the module argument must be non-null, or the call fails
   * before the null check.
   */
  public static Resources provideAppResources$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideAppResources$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
