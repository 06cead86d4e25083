/*
 * Supplies a RemoteApiBase from ModuleApplication. get() delegates to the static method, which
 * calls the module each time with no caching at this level. A null result is turned into a
 * NullPointerException with the fixed message.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideAppRest$app_releaseFactory implements Factory<RemoteApiBase> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideAppRest$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiBase get() {
    return provideAppRest$app_release(module);
  }

  public static ModuleApplication_ProvideAppRest$app_releaseFactory create(ModuleApplication module) {
    return new ModuleApplication_ProvideAppRest$app_releaseFactory(module);
  }

  /**
   * The check covers only the returned value; any exception thrown inside the module method passes
   * through unchanged.
   */
  public static RemoteApiBase provideAppRest$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideAppRest$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
