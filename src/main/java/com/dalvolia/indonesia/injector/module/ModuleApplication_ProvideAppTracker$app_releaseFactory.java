/*
 * Hands Dagger a Google Analytics Tracker by calling provideAppTracker$app_release on the stored
 * ModuleApplication. get, provideInstance and the proxy method form one chain. The module is asked
 * again on every call, and a null result raises a NullPointerException with the message shown.
 */
package com.dalvolia.indonesia.injector.module;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideAppTracker$app_releaseFactory implements Factory<Tracker> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideAppTracker$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideInstance(module);
  }

  public static Tracker provideInstance(ModuleApplication module) {
    return proxyProvideAppTracker$app_release(module);
  }

  public static ModuleApplication_ProvideAppTracker$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideAppTracker$app_releaseFactory(module);
  }

  /**
   * Static, so callers holding a module can skip the factory. Whether each call yields the same
   * Tracker depends only on the module.
   */
  public static Tracker proxyProvideAppTracker$app_release(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideAppTracker$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
