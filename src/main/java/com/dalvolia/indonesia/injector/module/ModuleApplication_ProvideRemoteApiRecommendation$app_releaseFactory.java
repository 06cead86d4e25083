/*
 * Provides a RemoteApiRecommendation from ModuleApplication. get() passes the stored module to the
 * static method, which calls the module and throws a NullPointerException with the fixed message
 * if the result is null. There is no caching at this level, so every get() is a fresh module call.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.RemoteApiRecommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideRemoteApiRecommendation$app_releaseFactory implements Factory<RemoteApiRecommendation> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideRemoteApiRecommendation$app_releaseFactory(
      ModuleApplication module) {
    this.module = module;
  }

  @Override
  public RemoteApiRecommendation get() {
    return provideRemoteApiRecommendation$app_release(module);
  }

  public static ModuleApplication_ProvideRemoteApiRecommendation$app_releaseFactory create(
      ModuleApplication module) {
    return new ModuleApplication_ProvideRemoteApiRecommendation$app_releaseFactory(module);
  }

  /**
   * Static so the checked value can be obtained with only a module instance in hand.
   */
  public static RemoteApiRecommendation provideRemoteApiRecommendation$app_release(
      ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideRemoteApiRecommendation$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
