/*
 * Builds PresenterContentWeb objects from four providers: a content repository, a notification
 * repository and two coroutine dispatchers. The constructor and create only store the providers,
 * and nothing is obtained from them until get runs. get passes them to provideInstance, which asks
 * each provider once and passes the four values, in order, to the presenter constructor.
 * newPresenterContentWeb is the path for callers that already hold the four values.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterContentWeb_Factory implements Factory<PresenterContentWeb> {
  public final Provider<RepositoryContent> repositoryContentProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Both dispatcher providers have the same type, so only their position tells them apart;
   * swapping dispatcherProvider and secondDispatcherProvider in any call here still compiles but
   * gives each dispatcher the other's constructor slot.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterContentWeb_Factory(Provider<RepositoryContent> repositoryContentProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.repositoryContentProvider = repositoryContentProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterContentWeb get() {
    // Every get call fetches values from all four providers again, so whether two presenters share
    // a repository or dispatcher depends on the providers, not on this factory.
    return provideInstance(repositoryContentProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterContentWeb_Factory create(
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterContentWeb_Factory(repositoryContentProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterContentWeb newPresenterContentWeb(RepositoryContent repositoryContent,
      NotificationRepository notificationRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher secondDispatcher) {
    return new PresenterContentWeb(repositoryContent, notificationRepository, dispatcher, secondDispatcher);
  }

  public static PresenterContentWeb provideInstance(
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterContentWeb(repositoryContentProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
