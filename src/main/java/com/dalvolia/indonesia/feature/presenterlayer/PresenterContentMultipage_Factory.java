/*
 * Builds PresenterContentMultipage objects from eleven javax.inject.Provider fields, which are set
 * once by the constructor or by create. Each get call passes those providers to provideInstance.
 * That method asks each provider for a value and passes the results to the presenter's constructor
 * in the same order. So every call yields a new presenter, and the factory caches nothing.
 * newPresenterContentMultipage is the path for callers that already hold the eleven dependencies
 * and need no providers.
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
 * As a dagger.internal.Factory this class is also a Provider, so another factory can take it as a
 * provider argument and call get only when it needs a presenter.
 */
public final class PresenterContentMultipage_Factory implements Factory<PresenterContentMultipage> {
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
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
   * apart. Swapping them in any call in this file still compiles, but each dispatcher then reaches
   * the other constructor slot.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  /**
   * Stores the providers without checking them for null. A null provider only shows up as a
   * NullPointerException the first time get runs and calls it.
   */
  public PresenterContentMultipage_Factory(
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
   * Delegates to the static provideInstance with the stored providers, so the instance path and
   * the static path build the presenter in the same way.
   */
  @Override
  public PresenterContentMultipage get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds exactly the providers
   * passed in.
   */
  public static PresenterContentMultipage_Factory create(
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
    return new PresenterContentMultipage_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Builds the presenter straight from ready instances, skipping providers altogether. The
   * argument order matches the presenter's constructor one for one; the compiler checks it by type
   * everywhere except for the two dispatchers.
   */
  public static PresenterContentMultipage newPresenterContentMultipage(
      RepositoryContent contentRepository, RepositorySettings settingsRepository,
      RemoteApiBase remoteApiBase, RemoteApiNotification remoteApiNotification,
      ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository, InvestmentRepository investmentRepository,
      AccountRepository accountRepository, NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new PresenterContentMultipage(contentRepository, settingsRepository, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcher, secondDispatcher);
  }

  /**
   * Resolves each dependency by calling get on its provider at the moment of the call. Whether a
   * provider hands back a shared or a fresh object is up to that provider, since nothing here
   * keeps the results.
   */
  public static PresenterContentMultipage provideInstance(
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
    // Java evaluates the arguments left to right, so the content repository is resolved first and
    // the second dispatcher last. If one provider throws, the providers after it are not called
    // and no presenter is built.
    return new PresenterContentMultipage(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }
}
