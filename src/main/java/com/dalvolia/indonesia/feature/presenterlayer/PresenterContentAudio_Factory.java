/*
 * Builds PresenterContentAudio objects for Dagger from eleven Providers. The constructor, or the
 * static create, only stores the providers. Each get call passes them to provideInstance, which
 * calls get on every provider and hands the results, in constructor-argument order, to the
 * PresenterContentAudio constructor. newPresenterContentAudio does the same construction from
 * values that are already resolved. Nothing here caches a result, so each get call constructs a
 * new presenter.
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
 * Implements Dagger's Factory, so an instance can stand wherever a Provider of
 * PresenterContentAudio is expected.
 */
public final class PresenterContentAudio_Factory implements Factory<PresenterContentAudio> {
  /**
   * The fields hold Providers rather than values, so no dependency is resolved when the factory is
   * built, only when get runs.
   */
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
   * Both dispatcher providers share the type CoroutineDispatcher, so only their position tells
   * them apart: this one feeds the tenth constructor argument.
   */
  public final Provider<CoroutineDispatcher> dispatcherOneProvider;

  /**
   * Feeds the eleventh constructor argument; swapping it with dispatcherOneProvider in any call
   * would still compile but would hand the presenter its two dispatchers the other way round.
   */
  public final Provider<CoroutineDispatcher> dispatcherTwoProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects
   * on the dependencies.
   */
  public PresenterContentAudio_Factory(Provider<RepositoryContent> contentRepositoryProvider,
      Provider<RepositorySettings> settingsRepositoryProvider,
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiNotification> remoteApiNotificationProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherOneProvider,
      Provider<CoroutineDispatcher> dispatcherTwoProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteApiBaseProvider = remoteApiBaseProvider;
    this.remoteApiNotificationProvider = remoteApiNotificationProvider;
    this.controllerContentBodyProvider = controllerContentBodyProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherOneProvider = dispatcherOneProvider;
    this.dispatcherTwoProvider = dispatcherTwoProvider;
  }

  /**
   * Each call resolves all eleven providers again and returns a new PresenterContentAudio, so two
   * calls give two distinct presenters.
   */
  @Override
  public PresenterContentAudio get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider,
        remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherOneProvider, dispatcherTwoProvider);
  }

  /**
   * Static counterpart of the constructor; it takes the same eleven providers in the same order
   * and does nothing more.
   */
  public static PresenterContentAudio_Factory create(
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<RepositorySettings> settingsRepositoryProvider,
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiNotification> remoteApiNotificationProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherOneProvider,
      Provider<CoroutineDispatcher> dispatcherTwoProvider) {
    return new PresenterContentAudio_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherOneProvider, dispatcherTwoProvider);
  }

  /**
   * Builds a presenter directly from resolved values, with no Provider involved; the argument
   * order must match the PresenterContentAudio constructor, which matters most for the two
   * dispatchers of the same type.
   */
  public static PresenterContentAudio newPresenterContentAudio(RepositoryContent repoContent,
      RepositorySettings repoSettings, RemoteApiBase remoteApiBase,
      RemoteApiNotification remoteApiNotification,
      ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository,
      InvestmentRepository investmentRepository, AccountRepository accountRepository,
      NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcherOne,
      CoroutineDispatcher dispatcherTwo) {
    return new PresenterContentAudio(repoContent, repoSettings, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcherOne, dispatcherTwo);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the listed order,
   * once each, and an exception from any get call stops the work before the presenter is
   * constructed.
   */
  public static PresenterContentAudio provideInstance(
      Provider<RepositoryContent> contentRepositoryProvider,
      Provider<RepositorySettings> settingsRepositoryProvider,
      Provider<RemoteApiBase> remoteApiBaseProvider,
      Provider<RemoteApiNotification> remoteApiNotificationProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherOneProvider,
      Provider<CoroutineDispatcher> dispatcherTwoProvider) {
    return new PresenterContentAudio(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherOneProvider.get(), dispatcherTwoProvider.get());
  }
}
