/*
 * Returns the Application exposed by ModuleApplication. get() calls the module through the static
 * method on every request. If the module gives back null, it throws a NullPointerException with
 * the fixed message.
 */
package com.dalvolia.indonesia.injector.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideAppContext$app_releaseFactory implements Factory<Application> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideAppContext$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideAppContext$app_release(module);
  }

  public static ModuleApplication_ProvideAppContext$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideAppContext$app_releaseFactory(module);
  }

  /**
   * Static entry point, so a component can fetch the checked value straight from a module
   * instance.
   */
  public static Application provideAppContext$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideAppContext$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
