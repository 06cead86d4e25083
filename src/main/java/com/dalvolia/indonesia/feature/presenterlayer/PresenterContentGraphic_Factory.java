/*
 * Creates PresenterContentGraphic instances for Dagger from eleven Providers. Building the
 * factory, through the constructor or create, only records the providers. Every get call hands
 * them to provideInstance, which calls get on each provider and passes the results, in parameter
 * order, to the PresenterContentGraphic constructor. newPresenterContentGraphic performs the same
 * construction from already resolved dependencies. Because no instance is stored, each get call
 * yields a new presenter.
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
 * Being a Dagger Factory, it serves wherever a Provider of PresenterContentGraphic is required.
 */
public final class PresenterContentGraphic_Factory implements Factory<PresenterContentGraphic> {
  /**
   * Keeping Providers instead of values defers resolving each dependency until get is called.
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
   * The two dispatcher providers have the same type, so their position is all that distinguishes
   * them; this one supplies the tenth constructor argument.
   */
  public final Provider<CoroutineDispatcher> dispatcherOneProvider;

  /**
   * Supplies the eleventh argument; trading places with dispatcherOneProvider in any call would
   * compile and silently invert the two dispatchers.
   */
  public final Provider<CoroutineDispatcher> dispatcherTwoProvider;

  /**
   * Keeps the eleven providers and calls none of them during construction.
   */
  public PresenterContentGraphic_Factory(Provider<RepositoryContent> contentRepositoryProvider,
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
   * Every call resolves all providers again and returns a newly constructed
   * PresenterContentGraphic, never a shared one.
   */
  @Override
  public PresenterContentGraphic get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider,
        remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherOneProvider, dispatcherTwoProvider);
  }

  /**
   * Static form of the constructor with an identical parameter list and order.
   */
  public static PresenterContentGraphic_Factory create(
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
    return new PresenterContentGraphic_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherOneProvider, dispatcherTwoProvider);
  }

  /**
   * Direct construction from resolved values without Providers; the order must match the
   * PresenterContentGraphic constructor, above all for the two dispatchers that share a type.
   */
  public static PresenterContentGraphic newPresenterContentGraphic(RepositoryContent repoContent,
      RepositorySettings repoSettings, RemoteApiBase remoteApiBase,
      RemoteApiNotification remoteApiNotification,
      ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository,
      InvestmentRepository investmentRepository, AccountRepository accountRepository,
      NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcherOne, CoroutineDispatcher dispatcherTwo) {
    return new PresenterContentGraphic(repoContent, repoSettings, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcherOne, dispatcherTwo);
  }

  /**
   * With left-to-right argument evaluation, each provider's get runs once per call in the listed
   * order, and any exception thrown there stops construction before a presenter exists.
   */
  public static PresenterContentGraphic provideInstance(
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
    return new PresenterContentGraphic(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherOneProvider.get(), dispatcherTwoProvider.get());
  }
}
