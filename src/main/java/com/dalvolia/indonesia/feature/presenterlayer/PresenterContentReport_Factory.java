/*
 * Produces PresenterContentReport instances from eleven providers held in final fields. get hands
 * them to provideInstance, which asks each provider for a value in constructor order and wraps the
 * results in a new presenter, so callers never receive the same presenter twice. The static create
 * mirrors the constructor, and newPresenterContentReport is for code that already has every
 * dependency. The stored providers are the only state, and no method changes them.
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
 * As a dagger.internal.Factory this is itself a Provider of PresenterContentReport, usable
 * wherever a provider is expected.
 */
public final class PresenterContentReport_Factory implements Factory<PresenterContentReport> {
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
   * This and the next field are both CoroutineDispatcher providers, so their relative order across
   * every method is what decides which dispatcher the presenter gets in each slot.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  /**
   * Accepts and stores the providers as they are. A null provider is only noticed when get calls
   * it.
   */
  public PresenterContentReport_Factory(Provider<RepositoryContent> contentRepositoryProvider,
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
   * Uses the static provideInstance, so the instance and static paths stay identical and each call
   * yields a new presenter.
   */
  @Override
  public PresenterContentReport get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Returns a new factory holding the given providers, exactly like the constructor.
   */
  public static PresenterContentReport_Factory create(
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
    return new PresenterContentReport_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Skips providers and builds the presenter from already resolved objects, passed straight
   * through in the same order as the presenter's constructor.
   */
  public static PresenterContentReport newPresenterContentReport(RepositoryContent contentRepository,
      RepositorySettings settingsRepository, RemoteApiBase remoteApiBase,
      RemoteApiNotification remoteApiNotification, ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository, InvestmentRepository investmentRepository,
      AccountRepository accountRepository, NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new PresenterContentReport(contentRepository, settingsRepository, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcher, secondDispatcher);
  }

  /**
   * Calls get on every provider once per invocation. Nothing is kept, so any reuse of repositories
   * or dispatchers comes from the providers.
   */
  public static PresenterContentReport provideInstance(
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
    // Java's left-to-right argument evaluation resolves the content repository first and the
    // second dispatcher last. An exception midway leaves the later providers uncalled and creates
    // no presenter.
    return new PresenterContentReport(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
