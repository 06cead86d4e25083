/*
 * Creates CategoryRepository objects from a single RepositorySettings, which get() resolves
 * through its provider on every call, building a new repository each time.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * RecommendationRepository_Factory takes a CategoryRepository provider, so the output of this
 * factory can feed that repository.
 */
public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  public final Provider<RepositorySettings> settingsProvider;

  public CategoryRepository_Factory(Provider<RepositorySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CategoryRepository get() {
    return newInstance(settingsProvider.get());
  }

  public static CategoryRepository_Factory create(Provider<RepositorySettings> settingsProvider) {
    return new CategoryRepository_Factory(settingsProvider);
  }

  public static CategoryRepository newInstance(RepositorySettings settings) {
    return new CategoryRepository(settings);
  }
}
