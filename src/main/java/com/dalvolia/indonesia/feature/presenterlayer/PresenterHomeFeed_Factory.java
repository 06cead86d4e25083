/*
 * Supplies PresenterHomeFeed instances built from a settings repository and a category repository.
 * Both providers are stored at construction and read on each get() call. The results go through
 * newInstance to the presenter constructor, giving a new presenter per call, and create() is the
 * static form of the constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.CategoryRepository;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHomeFeed_Factory implements Factory<PresenterHomeFeed> {
    public final Provider<RepositorySettings> repositorySettingsProvider;

    public final Provider<CategoryRepository> categoryRepositoryProvider;

    public PresenterHomeFeed_Factory(Provider<RepositorySettings> repositorySettingsProvider,
            Provider<CategoryRepository> categoryRepositoryProvider) {
        this.repositorySettingsProvider = repositorySettingsProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }

    @Override
    public PresenterHomeFeed get() {
        // Settings first, then category; the two types differ, so a swapped order would not
        // compile.
        return newInstance(repositorySettingsProvider.get(), categoryRepositoryProvider.get());
    }

    public static PresenterHomeFeed_Factory create(
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<CategoryRepository> categoryRepositoryProvider) {
        return new PresenterHomeFeed_Factory(repositorySettingsProvider, categoryRepositoryProvider);
    }

    /**
     * Skips the providers for callers that already hold both repositories.
     */
    public static PresenterHomeFeed newInstance(RepositorySettings repository,
            CategoryRepository categoryRepository) {
        return new PresenterHomeFeed(repository, categoryRepository);
    }
}
