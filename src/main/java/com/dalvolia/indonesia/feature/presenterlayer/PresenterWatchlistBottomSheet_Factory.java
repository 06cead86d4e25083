/*
 * Builds PresenterWatchlistBottomSheet objects from a remote API dependency, a content repository
 * and two coroutine dispatchers. The factory keeps four providers and resolves none of them until
 * get, which forwards to provideInstance. That method asks each provider once, in field order, and
 * passes the results in the same order to the presenter constructor.
 * newPresenterWatchlistBottomSheet takes ready values instead of providers.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterWatchlistBottomSheet_Factory implements Factory<PresenterWatchlistBottomSheet> {
  public final Provider<RemoteApiBase> remoteApiBaseProvider;

  public final Provider<RepositoryContent> repositoryContentProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Both dispatcher providers have the type Provider<CoroutineDispatcher>, so the compiler cannot
   * catch a swap: the provider passed third to create reaches the presenter's third constructor
   * argument, and the one passed fourth reaches the fourth.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterWatchlistBottomSheet_Factory(Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.remoteApiBaseProvider = remoteApiBaseProvider;
    this.repositoryContentProvider = repositoryContentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterWatchlistBottomSheet get() {
    return provideInstance(remoteApiBaseProvider, repositoryContentProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterWatchlistBottomSheet_Factory create(
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterWatchlistBottomSheet_Factory(remoteApiBaseProvider, repositoryContentProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterWatchlistBottomSheet newPresenterWatchlistBottomSheet(
      RemoteApiBase remoteApiBase, RepositoryContent repositoryContent,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new PresenterWatchlistBottomSheet(remoteApiBase, repositoryContent, dispatcher, secondDispatcher);
  }

  public static PresenterWatchlistBottomSheet provideInstance(
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RepositoryContent> repositoryContentProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Arguments follow the constructor's order. Unlike PresenterContentWeb, the remote API comes
    // first and the content repository second, so copying a call from one factory to the other
    // would not line up.
    return new PresenterWatchlistBottomSheet(remoteApiBaseProvider.get(), repositoryContentProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
