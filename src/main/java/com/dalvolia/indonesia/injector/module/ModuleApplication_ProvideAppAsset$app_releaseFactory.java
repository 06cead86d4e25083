/*
 * Supplies ControllerAssetData to Dagger by calling provideAppAsset$app_release on the
 * ModuleApplication given to create. get passes through provideInstance to the proxy method, which
 * asks the module on every call. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the stated message.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.controller.ControllerAssetData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideAppAsset$app_releaseFactory implements Factory<ControllerAssetData> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideAppAsset$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public ControllerAssetData get() {
    return provideInstance(module);
  }

  public static ControllerAssetData provideInstance(ModuleApplication module) {
    return proxyProvideAppAsset$app_release(module);
  }

  public static ModuleApplication_ProvideAppAsset$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideAppAsset$app_releaseFactory(module);
  }

  /**
   * Static, so any code holding a module can get the value without building a factory. Nothing is
   * cached here.
   */
  public static ControllerAssetData proxyProvideAppAsset$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideAppAsset$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
