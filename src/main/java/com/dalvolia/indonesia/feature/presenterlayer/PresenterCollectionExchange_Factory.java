/*
 * Builds PresenterCollectionExchange for Dagger from providers of content, RemoteApiBase and two
 * coroutine dispatchers. get resolves all four on each call and passes them by position to
 * newInstance. There, dispatcherP receives dispatcherProvider's value and dispatcherIO receives
 * dispatcherIOProvider's, and the constructor then gets them in swapped order.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionExchange_Factory implements Factory<PresenterCollectionExchange> {
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<RemoteApiBase> remoteApiProvider;

  /**
   * Feeds newInstance's dispatcherP parameter, which reaches the constructor fourth.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Feeds dispatcherIO, which reaches the presenter constructor third.
   */
  public final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PresenterCollectionExchange_Factory(Provider<RepositoryContent> contentProvider,
      Provider<RemoteApiBase> remoteApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contentProvider = contentProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PresenterCollectionExchange get() {
    // The argument order must match newInstance's parameters; both dispatchers share one type, so
    // swapping the last two would still compile but would hand each dispatcher to the other's
    // slot.
    return newInstance(contentProvider.get(), remoteApiProvider.get(), dispatcherProvider.get(), dispatcherIOProvider.get());
  }

  public static PresenterCollectionExchange_Factory create(
      Provider<RepositoryContent> contentProvider, Provider<RemoteApiBase> remoteApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    // Holds the providers only; each later get builds a new presenter.
    return new PresenterCollectionExchange_Factory(contentProvider, remoteApiProvider, dispatcherProvider, dispatcherIOProvider);
  }

  public static PresenterCollectionExchange newInstance(RepositoryContent content,
      RemoteApiBase remoteApi, CoroutineDispatcher dispatcherP,
      CoroutineDispatcher dispatcherIO) {
    // The presenter takes dispatcherIO before dispatcherP; nothing is checked.
    return new PresenterCollectionExchange(content, remoteApi, dispatcherIO, dispatcherP);
  }
}
