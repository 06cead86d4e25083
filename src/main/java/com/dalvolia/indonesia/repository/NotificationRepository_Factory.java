/*
 * Creates NotificationRepository objects from a RepositorySettings, a RemoteApiNotification and a
 * RepositorySession, which get() resolves through their providers on each call and passes to the
 * constructor in that order. Among the repository factories shown, it is the only one that takes
 * both RepositorySettings and RepositorySession. The ModulePersistance factories build both of
 * those from a ControllerPreference.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<RemoteApiNotification> notificationProvider;

  public final Provider<RepositorySession> sessionProvider;

  public NotificationRepository_Factory(Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiNotification> notificationProvider,
      Provider<RepositorySession> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationProvider = notificationProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(settingsProvider.get(), notificationProvider.get(), sessionProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<RepositorySettings> settingsProvider,
      Provider<RemoteApiNotification> notificationProvider,
      Provider<RepositorySession> sessionProvider) {
    return new NotificationRepository_Factory(settingsProvider, notificationProvider, sessionProvider);
  }

  public static NotificationRepository newInstance(RepositorySettings settings,
      RemoteApiNotification notification, RepositorySession session) {
    // The argument order is settings, then the notification API, then the session. Because the
    // three types differ, swapping any two of them fails to compile.
    return new NotificationRepository(settings, notification, session);
  }
}
