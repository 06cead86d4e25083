/*
 * Creates PresenterDialogNotification from a single notification repository provider. get() reads
 * that provider each time it is called and passes the value through newInstance to the presenter
 * constructor, so every call yields a new presenter.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDialogNotification_Factory implements Factory<PresenterDialogNotification> {
    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public PresenterDialogNotification_Factory(
            Provider<NotificationRepository> notificationRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    @Override
    public PresenterDialogNotification get() {
        return newInstance(notificationRepositoryProvider.get());
    }

    /**
     * Static wrapper over the constructor for callers that hold only the provider.
     */
    public static PresenterDialogNotification_Factory create(
            Provider<NotificationRepository> notificationRepositoryProvider) {
        return new PresenterDialogNotification_Factory(notificationRepositoryProvider);
    }

    /**
     * Used when the repository is already resolved.
     */
    public static PresenterDialogNotification newInstance(
            NotificationRepository notificationRepository) {
        return new PresenterDialogNotification(notificationRepository);
    }
}
