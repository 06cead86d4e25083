/*
 * Supplies a RemoteApiInvestment from ModuleApplication. Every get() goes through the static
 * method, which asks the module again and throws a NullPointerException with the fixed message
 * rather than pass on null. No result is kept between calls.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiInvestment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideRemoteApiInvestment$app_releaseFactory implements Factory<RemoteApiInvestment> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideRemoteApiInvestment$app_releaseFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiInvestment get() {
    return provideRemoteApiInvestment$app_release(module);
  }

  public static ModuleApplication_ProvideRemoteApiInvestment$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideRemoteApiInvestment$app_releaseFactory(module);
  }

  /**
   * Static so a component holding the module can get the checked value without constructing a
   * factory.
   */
  public static RemoteApiInvestment provideRemoteApiInvestment$app_release(
      ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideRemoteApiInvestment$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
