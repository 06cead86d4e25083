/*
 * Supplies RepositoryRecommendationDB objects by taking the Application from its provider and
 * passing it to the module method of the same name. Every get() repeats the lookup and the module
 * call. The static helper turns a null result into a NullPointerException with a fixed message.
 */
package com.dalvolia.indonesia.injector.module;

import android.app.Application;

import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RecommendationRepository_Factory lists a RepositoryRecommendationDB provider among its inputs,
 * and this class is a Factory of that type, so it can fill that role.
 */
public final class ModulePersistance_ProvideRepositoryRecommendationDB$app_releaseFactory implements Factory<RepositoryRecommendationDB> {
  public final ModulePersistance persistance;

  public final Provider<Application> applicationProvider;

  public ModulePersistance_ProvideRepositoryRecommendationDB$app_releaseFactory(
      ModulePersistance persistance, Provider<Application> applicationProvider) {
    this.persistance = persistance;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepositoryRecommendationDB get() {
    return provideRepositoryRecommendationDB$app_release(persistance, applicationProvider.get());
  }

  public static ModulePersistance_ProvideRepositoryRecommendationDB$app_releaseFactory create(
      ModulePersistance persistance, Provider<Application> applicationProvider) {
    return new ModulePersistance_ProvideRepositoryRecommendationDB$app_releaseFactory(persistance, applicationProvider);
  }

  public static RepositoryRecommendationDB provideRepositoryRecommendationDB$app_release(
      ModulePersistance instance, Application application) {
    return Preconditions.checkNotNull(instance.provideRepositoryRecommendationDB$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
