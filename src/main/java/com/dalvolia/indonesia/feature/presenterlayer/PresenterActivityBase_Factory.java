/*
 * Builds PresenterActivityBase for the Dagger graph from one NotificationRepository provider. get
 * asks the provider for a repository on each call and passes it to newInstance, so whether
 * presenters share a repository depends on that provider.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterActivityBase_Factory implements Factory<PresenterActivityBase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public PresenterActivityBase_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PresenterActivityBase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PresenterActivityBase_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new PresenterActivityBase_Factory(repositoryProvider);
  }

  /**
   * A plain constructor call, usable without any provider.
   */
  public static PresenterActivityBase newInstance(NotificationRepository repository) {
    return new PresenterActivityBase(repository);
  }
}
