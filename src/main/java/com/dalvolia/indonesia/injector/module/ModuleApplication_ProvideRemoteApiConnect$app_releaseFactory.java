/*
 * Provides a RemoteApiConnect by calling the stored ModuleApplication through the static method on
 * each get(). Nothing is cached here, and a null from the module causes a NullPointerException
 * carrying the fixed message.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideRemoteApiConnect$app_releaseFactory implements Factory<RemoteApiConnect> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideRemoteApiConnect$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiConnect get() {
    return provideRemoteApiConnect$app_release(module);
  }

  public static ModuleApplication_ProvideRemoteApiConnect$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideRemoteApiConnect$app_releaseFactory(module);
  }

  /**
   * Exceptions raised inside the module method are not caught; only a null return is turned into
   * an error.
   */
  public static RemoteApiConnect provideRemoteApiConnect$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideRemoteApiConnect$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
