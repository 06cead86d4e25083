/*
 * Creates ArticleRepository objects from a RemoteApiBase, a RepositoryContent and a
 * RepositorySettings, which get() resolves from providers on each call and passes straight to the
 * constructor. The construction lives in the static newInstance, so get() and callers with
 * ready-made dependencies take the same path.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  public final Provider<RemoteApiBase> baseProvider;

  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public ArticleRepository_Factory(Provider<RemoteApiBase> baseProvider,
      Provider<RepositoryContent> contentProvider, Provider<RepositorySettings> settingsProvider) {
    this.baseProvider = baseProvider;
    this.contentProvider = contentProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ArticleRepository get() {
    return newInstance(baseProvider.get(), contentProvider.get(), settingsProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<RemoteApiBase> baseProvider,
      Provider<RepositoryContent> contentProvider, Provider<RepositorySettings> settingsProvider) {
    return new ArticleRepository_Factory(baseProvider, contentProvider, settingsProvider);
  }

  /**
   * Content comes before settings here, the reverse of the order AdRepository takes. Keep this
   * order in step with the ArticleRepository constructor if either one changes.
   */
  public static ArticleRepository newInstance(RemoteApiBase api, RepositoryContent content,
      RepositorySettings settings) {
    return new ArticleRepository(api, content, settings);
  }
}
