/*
 * Creates RecommendationRepository objects from seven dependencies: a recommendation API, remote
 * config, settings, content, a recommendation database, a CategoryRepository and a
 * CoroutineDispatcher. get() resolves all seven through their providers in constructor order and
 * builds a new repository on each call. It is the only factory shown that depends on another
 * repository and on a coroutine dispatcher, so the graph must be able to supply both before this
 * one can be built.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiRecommendation;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecommendationRepository_Factory implements Factory<RecommendationRepository> {
  public final Provider<RemoteApiRecommendation> recommendationProvider;

  public final Provider<RepositoryRemoteConfig> remoteConfigProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositoryRecommendationDB> dbProvider;

  /**
   * Supplies a CategoryRepository, which CategoryRepository_Factory builds from a
   * RepositorySettings. settingsProvider here is a separate field for that same type.
   */
  public final Provider<CategoryRepository> categoryProvider;

  /**
   * The CoroutineDispatcher comes in as an injected value, so a caller or a test can pass its own
   * dispatcher through newInstance.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RecommendationRepository_Factory(
      Provider<RemoteApiRecommendation> recommendationProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider,
      Provider<RepositoryRecommendationDB> dbProvider,
      Provider<CategoryRepository> categoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.recommendationProvider = recommendationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsProvider = settingsProvider;
    this.contentProvider = contentProvider;
    this.dbProvider = dbProvider;
    this.categoryProvider = categoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecommendationRepository get() {
    // The seven provider lookups run left to right within this one expression. If any of them
    // throws, the later ones do not run and no repository is built.
    return newInstance(recommendationProvider.get(), remoteConfigProvider.get(), settingsProvider.get(), contentProvider.get(), dbProvider.get(), categoryProvider.get(), dispatcherProvider.get());
  }

  public static RecommendationRepository_Factory create(
      Provider<RemoteApiRecommendation> recommendationProvider,
      Provider<RepositoryRemoteConfig> remoteConfigProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RepositoryContent> contentProvider,
      Provider<RepositoryRecommendationDB> dbProvider,
      Provider<CategoryRepository> categoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecommendationRepository_Factory(recommendationProvider, remoteConfigProvider, settingsProvider, contentProvider, dbProvider, categoryProvider, dispatcherProvider);
  }

  public static RecommendationRepository newInstance(RemoteApiRecommendation recommendation,
      RepositoryRemoteConfig remoteConfig, RepositorySettings settings,
      RepositoryContent repositoryContent, RepositoryRecommendationDB db,
      CategoryRepository category, CoroutineDispatcher dispatcher) {
    return new RecommendationRepository(recommendation, remoteConfig, settings, repositoryContent, db, category, dispatcher);
  }
}
