/*
 * Fills the two repository fields of a ServicePushListener that already exists, as a Dagger
 * members injector. injectMembers takes one instance from each provider and hands it to a static
 * setter. The static setters can also be called directly with instances the caller already holds.
 * The listener's repositories are null until injectMembers or both setters have run.
 */
package com.dalvolia.indonesia.service;

import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the settings and notification repositories into an existing ServicePushListener.
 */
public final class ServicePushListener_MembersInjector implements MembersInjector<ServicePushListener> {
  /**
   * Asked again on every injectMembers call, so whether listeners share one settings object
   * depends on how the provider is scoped, not on this class.
   */
  public final Provider<RepositorySettings> repositorySettingsProvider;

  public final Provider<NotificationRepository> repositoryNotificationProvider;

  public ServicePushListener_MembersInjector(Provider<RepositorySettings> repositorySettingsProvider, Provider<NotificationRepository> repositoryNotificationProvider) {
    this.repositorySettingsProvider = repositorySettingsProvider;
    this.repositoryNotificationProvider = repositoryNotificationProvider;
  }

  /**
   * Factory the component calls; it does the same as the constructor.
   */
  public static MembersInjector<ServicePushListener> create(Provider<RepositorySettings> repositorySettingsProvider, Provider<NotificationRepository> repositoryNotificationProvider) {
    return new ServicePushListener_MembersInjector(repositorySettingsProvider, repositoryNotificationProvider);
  }

  @Override
  public void injectMembers(ServicePushListener instance) {
    // Settings are written before notifications, but neither write reads the other field, so the
    // order carries no dependency.
    injectRepositorySettings(instance, repositorySettingsProvider.get());
    injectRepositoryNotification(instance, repositoryNotificationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and in this package for this to
   * compile.
   */
  public static void injectRepositorySettings(ServicePushListener instance, RepositorySettings repositorySettings) {
    instance.repositorySettings = repositorySettings;
  }

  public static void injectRepositoryNotification(ServicePushListener instance, NotificationRepository repositoryNotification) {
    instance.repositoryNotification = repositoryNotification;
  }
}
