/*
 * Supplies a UtilAnalyticSender that the module builds from a RepositorySettings. get() pulls the
 * settings from its provider each time and hands them, with the module, to the static method. A
 * null from the module becomes a NullPointerException with the fixed message, so callers never
 * receive null.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvideAnalyticSender$app_releaseFactory implements Factory<UtilAnalyticSender> {
  public final ModuleApplication module;

  /**
   * A Provider, so the settings are looked up at every get() rather than captured when the factory
   * is created.
   */
  public final Provider<RepositorySettings> settingsProvider;

  public ModuleApplication_ProvideAnalyticSender$app_releaseFactory(ModuleApplication module,
      Provider<RepositorySettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UtilAnalyticSender get() {
    return provideAnalyticSender$app_release(module, settingsProvider.get());
  }

  public static ModuleApplication_ProvideAnalyticSender$app_releaseFactory create(
      ModuleApplication module, Provider<RepositorySettings> settingsProvider) {
    return new ModuleApplication_ProvideAnalyticSender$app_releaseFactory(module, settingsProvider);
  }

  public static UtilAnalyticSender provideAnalyticSender$app_release(ModuleApplication instance,
      RepositorySettings settings) {
    return Preconditions.checkNotNull(instance.provideAnalyticSender$app_release(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
