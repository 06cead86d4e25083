/*
 * Constructs PresenterContentVideo objects from eleven providers stored in final fields. get
 * passes them to provideInstance, which resolves each provider once, in constructor order, and
 * returns a new presenter built from the values. create offers the same setup as the constructor,
 * while newPresenterContentVideo builds a presenter directly from dependencies that are already
 * resolved. There is no cache and no mutable state, so concurrent or repeated get calls each
 * produce an independent presenter.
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
 * Implementing dagger.internal.Factory lets this object be used as a javax.inject.Provider of
 * PresenterContentVideo.
 */
public final class PresenterContentVideo_Factory implements Factory<PresenterContentVideo> {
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
   * This dispatcher provider and the one after it share a type, so only their position in every
   * parameter list keeps the presenter's two dispatcher slots from being swapped.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  /**
   * Stores the providers with no null checks and no calls to get. Resolution waits until a
   * presenter is requested.
   */
  public PresenterContentVideo_Factory(Provider<RepositoryContent> contentRepositoryProvider,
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
   * Each call creates a new presenter through provideInstance.
   */
  @Override
  public PresenterContentVideo get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Static counterpart of the constructor, holding exactly the providers passed in.
   */
  public static PresenterContentVideo_Factory create(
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
    return new PresenterContentVideo_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Takes resolved dependencies and forwards them unchanged, one for one, to the presenter's
   * constructor.
   */
  public static PresenterContentVideo newPresenterContentVideo(RepositoryContent contentRepository,
      RepositorySettings settingsRepository, RemoteApiBase remoteApiBase,
      RemoteApiNotification remoteApiNotification, ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository, InvestmentRepository investmentRepository,
      AccountRepository accountRepository, NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new PresenterContentVideo(contentRepository, settingsRepository, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcher, secondDispatcher);
  }

  /**
   * Resolves every provider at the moment of the call and keeps none of the results. Any sharing
   * of objects between presenters is decided by the providers.
   */
  public static PresenterContentVideo provideInstance(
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
    // Providers are queried left to right. If one throws, the rest are skipped and the exception
    // reaches whoever called get.
    return new PresenterContentVideo(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
