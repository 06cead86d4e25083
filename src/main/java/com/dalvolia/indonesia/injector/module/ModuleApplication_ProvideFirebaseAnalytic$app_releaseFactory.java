/*
 * Builds a FirebaseAnalyticHelper from a RepositorySession and a RepositorySettings. get() pulls
 * the session first and the settings second from their providers, then passes both with the module
 * to the static method. That method rejects a null result with a NullPointerException. No value is
 * cached, so each get() resolves both dependencies and calls the module again.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvideFirebaseAnalytic$app_releaseFactory implements Factory<FirebaseAnalyticHelper> {
  public final ModuleApplication module;

  /**
   * Providers are kept instead of values, so the session and settings are fetched fresh at each
   * get().
   */
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public ModuleApplication_ProvideFirebaseAnalytic$app_releaseFactory(ModuleApplication module,
      Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseAnalyticHelper get() {
    // Arguments are evaluated left to right, so the session provider is always called before the
    // settings provider.
    return provideFirebaseAnalytic$app_release(module, sessionProvider.get(), settingsProvider.get());
  }

  public static ModuleApplication_ProvideFirebaseAnalytic$app_releaseFactory create(
      ModuleApplication module, Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    return new ModuleApplication_ProvideFirebaseAnalytic$app_releaseFactory(module, sessionProvider, settingsProvider);
  }

  /**
   * Accepts already resolved dependencies, so a caller that has them can skip both provider
   * lookups.
   */
  public static FirebaseAnalyticHelper provideFirebaseAnalytic$app_release(ModuleApplication instance,
      RepositorySession session, RepositorySettings settings) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytic$app_release(session, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
