/*
 * Builds an AnalyticEventHelper from two other providers. get() first pulls a
 * FirebaseAnalyticHelper, then a UtilAnalyticSender, and passes both with the module to the static
 * method. That method calls the module and rejects a null result with a NullPointerException.
 * Nothing is kept between calls, so each get() repeats both dependency lookups and the module
 * call.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvideAnalyticHelper$app_releaseFactory implements Factory<AnalyticEventHelper> {
  public final ModuleApplication module;

  /**
   * Held as a Provider rather than a value, so the helper is resolved at each get() and not fixed
   * when the factory is built.
   */
  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<UtilAnalyticSender> analyticSenderProvider;

  public ModuleApplication_ProvideAnalyticHelper$app_releaseFactory(ModuleApplication module,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<UtilAnalyticSender> analyticSenderProvider) {
    this.module = module;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.analyticSenderProvider = analyticSenderProvider;
  }

  @Override
  public AnalyticEventHelper get() {
    // Java evaluates arguments left to right, so the Firebase helper provider is always queried
    // before the sender provider.
    return provideAnalyticHelper$app_release(module, firebaseAnalyticHelperProvider.get(), analyticSenderProvider.get());
  }

  public static ModuleApplication_ProvideAnalyticHelper$app_releaseFactory create(
      ModuleApplication module,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<UtilAnalyticSender> analyticSenderProvider) {
    return new ModuleApplication_ProvideAnalyticHelper$app_releaseFactory(module, firebaseAnalyticHelperProvider, analyticSenderProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already holds both objects can
   * skip the factory entirely.
   */
  public static AnalyticEventHelper provideAnalyticHelper$app_release(ModuleApplication instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper, UtilAnalyticSender analyticSender) {
    return Preconditions.checkNotNull(instance.provideAnalyticHelper$app_release(firebaseAnalyticHelper, analyticSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
