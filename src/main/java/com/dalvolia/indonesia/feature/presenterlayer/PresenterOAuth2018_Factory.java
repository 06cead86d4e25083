/*
 * Creates PresenterOAuth2018 objects for Dagger from five Providers: session, settings, the remote
 * connection API, the notification repository and a single coroutine dispatcher. The constructor
 * and create() store the providers without calling them. get() resolves all five in field order
 * and forwards them to newInstance(), which invokes the presenter constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterOAuth2018_Factory implements Factory<PresenterOAuth2018> {
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RemoteApiConnect> connectProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  // Unlike several factories in this package, this class keeps only one dispatcher provider, so
  // the presenter's constructor takes a single CoroutineDispatcher as its last parameter.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PresenterOAuth2018_Factory(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiConnect> connectProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.connectProvider = connectProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PresenterOAuth2018 get() {
    // A new presenter is built on every call, with session resolved first and the dispatcher last.
    return newInstance(sessionProvider.get(),
        settingsProvider.get(),
        connectProvider.get(),
        notificationRepositoryProvider.get(),
        dispatcherProvider.get());
  }

  public static PresenterOAuth2018_Factory create(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiConnect> connectProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Same parameter order as the public constructor; it only wraps the providers.
    return new PresenterOAuth2018_Factory(sessionProvider, settingsProvider, connectProvider, notificationRepositoryProvider, dispatcherProvider);
  }

  public static PresenterOAuth2018 newInstance(RepositorySession session,
      RepositorySettings settings, RemoteApiConnect connect,
      NotificationRepository notificationRepository, CoroutineDispatcher dispatcher) {
    // Direct construction path for callers that already hold the five dependencies.
    return new PresenterOAuth2018(session, settings, connect, notificationRepository, dispatcher);
  }
}
