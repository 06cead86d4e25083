/*
 * Supplies RepositoryContent objects by passing the Application from its provider to the module
 * method of the same name. get() repeats the lookup and the module call each time. The static
 * helper wraps the module call in Dagger's null check.
 */
package com.dalvolia.indonesia.injector.module;

import android.app.Application;

import com.dalvolia.indonesia.repository.local.RepositoryContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePersistance_ProvidePersistanceContent$app_releaseFactory implements Factory<RepositoryContent> {
  public final ModulePersistance persistance;

  public final Provider<Application> applicationProvider;

  public ModulePersistance_ProvidePersistanceContent$app_releaseFactory(
      ModulePersistance persistance, Provider<Application> applicationProvider) {
    this.persistance = persistance;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepositoryContent get() {
    return providePersistanceContent$app_release(persistance, applicationProvider.get());
  }

  public static ModulePersistance_ProvidePersistanceContent$app_releaseFactory create(
      ModulePersistance persistance, Provider<Application> applicationProvider) {
    return new ModulePersistance_ProvidePersistanceContent$app_releaseFactory(persistance, applicationProvider);
  }

  public static RepositoryContent providePersistanceContent$app_release(ModulePersistance instance,
      Application application) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.providePersistanceContent$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
