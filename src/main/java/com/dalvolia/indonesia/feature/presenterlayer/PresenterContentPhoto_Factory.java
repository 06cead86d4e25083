/*
 * Supplies PresenterContentPhoto objects by resolving eleven providers, which are held in final
 * fields set by the constructor or create. get defers to provideInstance. That method calls get on
 * the providers from the content repository through to the second dispatcher and constructs a
 * presenter from the results, so each call produces a separate presenter. newPresenterContentPhoto
 * builds the same presenter from dependencies the caller has already resolved. No other state
 * exists, and no call order is needed beyond constructing the factory before calling get.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerContentBody;
import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.InvestmentRepository;
import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.RecommendationRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implementing dagger.internal.Factory also makes this a javax.inject.Provider, so get can be
 * deferred until a presenter is needed.
 */
public final class PresenterContentPhoto_Factory implements Factory<PresenterContentPhoto> {
  public final Provider<RepositoryContent> contentRepositoryProvider;

  public final Provider<RepositorySettings> settingsRepositoryProvider;

  public final Provider<RemoteApiBase> remoteApiBaseProvider;

  public final Provider<RemoteApiNotification> remoteApiNotificationProvider;

  public final Provider<ControllerContentBody> controllerContentBodyProvider;

  public final Provider<RecommendationRepository> recommendationRepositoryProvider;

  public final Provider<InvestmentRepository> investmentRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * The two dispatcher providers cannot be told apart by type. Each method here keeps this one
   * before the second dispatcher, and the presenter's constructor relies on that order.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  /**
   * Only stores the providers. Nothing is resolved here, and null providers are not rejected until
   * get uses them.
   */
  public PresenterContentPhoto_Factory(Provider<RepositoryContent> contentRepositoryProvider,
      Provider<RepositorySettings> settingsRepositoryProvider,
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiNotification> remoteApiNotificationProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteApiBaseProvider = remoteApiBaseProvider;
    this.remoteApiNotificationProvider = remoteApiNotificationProvider;
    this.controllerContentBodyProvider = controllerContentBodyProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  /**
   * Forwards the stored providers to provideInstance, giving one new presenter per call.
   */
  @Override
  public PresenterContentPhoto get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Static alternative to the constructor with identical parameters and result.
   */
  public static PresenterContentPhoto_Factory create(
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<RepositorySettings> settingsRepositoryProvider,
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiNotification> remoteApiNotificationProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new PresenterContentPhoto_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Passes each ready dependency to the matching constructor position. The compiler catches a
   * misplaced type, but not a swap of the two dispatchers.
   */
  public static PresenterContentPhoto newPresenterContentPhoto(RepositoryContent contentRepository,
      RepositorySettings settingsRepository, RemoteApiBase remoteApiBase,
      RemoteApiNotification remoteApiNotification, ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository, InvestmentRepository investmentRepository,
      AccountRepository accountRepository, NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new PresenterContentPhoto(contentRepository, settingsRepository, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcher, secondDispatcher);
  }

  /**
   * Resolves each provider once per call and discards the providers' results after construction.
   * Whether presenters share dependencies therefore depends only on how each provider behaves.
   */
  public static PresenterContentPhoto provideInstance(
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<RepositorySettings> settingsRepositoryProvider,
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiNotification> remoteApiNotificationProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Arguments are evaluated left to right. When a provider fails, the remaining ones are not
    // asked and the exception reaches the caller of get.
    return new PresenterContentPhoto(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
