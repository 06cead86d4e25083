/*
 * Supplies a RemoteApiWatchlist from ModuleApplication. Each get() reaches the module through the
 * static method, with nothing cached in between. A null result raises a NullPointerException
 * carrying the fixed message, so callers never see null.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideRemoteApiWatchlist$app_releaseFactory implements Factory<RemoteApiWatchlist> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideRemoteApiWatchlist$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiWatchlist get() {
    return provideRemoteApiWatchlist$app_release(module);
  }

  public static ModuleApplication_ProvideRemoteApiWatchlist$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideRemoteApiWatchlist$app_releaseFactory(module);
  }

  /**
   * Usable without a factory object; only the module's return value is checked, not the module
   * itself.
   */
  public static RemoteApiWatchlist provideRemoteApiWatchlist$app_release(
      ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideRemoteApiWatchlist$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
