/*
 * Provides a RemoteApiNotification taken from ModuleApplication. The module method it calls has a
 * shorter name than the returned type. get() delegates to the static method, which calls the
 * module each time and replaces a null return with a NullPointerException.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideRemoteApiNotif$app_releaseFactory implements Factory<RemoteApiNotification> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideRemoteApiNotif$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiNotification get() {
    return provideRemoteApiNotif$app_release(module);
  }

  public static ModuleApplication_ProvideRemoteApiNotif$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideRemoteApiNotif$app_releaseFactory(module);
  }

  /**
   * Takes the module directly; the returned object is whatever the module hands back, after the
   * null check.
   */
  public static RemoteApiNotification provideRemoteApiNotif$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideRemoteApiNotif$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
