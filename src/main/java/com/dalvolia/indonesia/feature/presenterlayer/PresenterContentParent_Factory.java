/*
 * Makes PresenterContentParent instances from five stored providers: the remote API base, the
 * content repository, the notification repository and two coroutine dispatchers. get passes the
 * providers to provideInstance, which resolves each one once, in that order, and passes the
 * results to a new presenter. newPresenterContentParent takes ready instances instead. Unlike the
 * other factories in this package, the remote API base comes first here.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As a dagger.internal.Factory this also serves as a Provider of PresenterContentParent.
 */
public final class PresenterContentParent_Factory implements Factory<PresenterContentParent> {
  public final Provider<RemoteApiBase> remoteApiBaseProvider;

  public final Provider<RepositoryContent> contentRepositoryProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  /**
   * Stores the five providers without null checks, so a missing one only fails when get calls it.
   */
  public PresenterContentParent_Factory(Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.remoteApiBaseProvider = remoteApiBaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  /**
   * Builds a new presenter on every call, since nothing is cached.
   */
  @Override
  public PresenterContentParent get() {
    return provideInstance(remoteApiBaseProvider, contentRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterContentParent_Factory create(
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterContentParent_Factory(remoteApiBaseProvider, contentRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Parameter order here must match the presenter's constructor. The two CoroutineDispatcher
   * arguments share a type, so swapping them would still compile.
   */
  public static PresenterContentParent newPresenterContentParent(RemoteApiBase remoteApiBase,
      RepositoryContent contentRepository, NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new PresenterContentParent(remoteApiBase, contentRepository, notificationRepository, dispatcher, secondDispatcher);
  }

  public static PresenterContentParent provideInstance(
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Providers run left to right. If one throws, those after it are skipped and no presenter is
    // returned.
    return new PresenterContentParent(remoteApiBaseProvider.get(), contentRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
