/*
 * Supplies a RemoteApiAd from ModuleApplication. get() calls the module through the static method
 * each time and never returns null: a null from the module becomes a NullPointerException with the
 * fixed message.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideRemoteApiAd$app_releaseFactory implements Factory<RemoteApiAd> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideRemoteApiAd$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiAd get() {
    return provideRemoteApiAd$app_release(module);
  }

  public static ModuleApplication_ProvideRemoteApiAd$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideRemoteApiAd$app_releaseFactory(module);
  }

  /**
   * Static form, callable with just a module instance and no factory object.
   */
  public static RemoteApiAd provideRemoteApiAd$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideRemoteApiAd$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
