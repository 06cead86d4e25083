/*
 * Supplies a Context by asking the held ModuleActivity for it on each get() call. Nothing is
 * cached here, and a null result is rejected with a NullPointerException that carries the fixed
 * message.
 */
package com.dalvolia.indonesia.injector.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleActivity_ProvideActivity$app_releaseFactory implements Factory<Context> {
  public final ModuleActivity module;

  public ModuleActivity_ProvideActivity$app_releaseFactory(ModuleActivity module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivity$app_release(module);
  }

  public static ModuleActivity_ProvideActivity$app_releaseFactory create(ModuleActivity module) {
    return new ModuleActivity_ProvideActivity$app_releaseFactory(module);
  }

  /**
   * Static, so a caller that already has a module can get the null-checked value without building
   * a factory.
   */
  public static Context provideActivity$app_release(ModuleActivity instance) {
    return Preconditions.checkNotNull(instance.provideActivity$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
