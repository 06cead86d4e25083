/*
 * Provides a ControllerContentBody taken from ModuleApplication. get() has no inputs besides the
 * stored module, and it reaches the module through the static method. That method throws a
 * NullPointerException with the fixed message if the module returns null. Because nothing is
 * stored, repeated get() calls return whatever the module returns each time.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.controller.ControllerContentBody;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideControllerContentBody$app_releaseFactory implements Factory<ControllerContentBody> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideControllerContentBody$app_releaseFactory(
      ModuleApplication module) {
    this.module = module;
  }

  @Override
  public ControllerContentBody get() {
    return provideControllerContentBody$app_release(module);
  }

  public static ModuleApplication_ProvideControllerContentBody$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideControllerContentBody$app_releaseFactory(module);
  }

  /**
   * Static so a component can obtain the checked object without keeping this factory around.
   */
  public static ControllerContentBody provideControllerContentBody$app_release(
      ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideControllerContentBody$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
