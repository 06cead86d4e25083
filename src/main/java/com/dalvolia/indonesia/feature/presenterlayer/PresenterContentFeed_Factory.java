/*
 * Supplies PresenterContentFeed instances for Dagger from eleven Providers. The constructor and
 * create only keep the providers. Each get call forwards them to provideInstance, which resolves
 * every provider and passes the values to the PresenterContentFeed constructor in the same order
 * they are declared. newPresenterContentFeed builds the same object from values that are already
 * in hand. No result is kept, so every get call produces a fresh presenter.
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
 * As a Dagger Factory, it can be used anywhere a Provider of PresenterContentFeed is needed.
 */
public final class PresenterContentFeed_Factory implements Factory<PresenterContentFeed> {
  /**
   * Each dependency is stored as a Provider, so its value is fetched at get time rather than when
   * the factory is created.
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
   * The two dispatchers have the same type, so order alone separates them: this provider fills the
   * tenth constructor parameter.
   */
  public final Provider<CoroutineDispatcher> dispatcherOneProvider;

  /**
   * Fills the eleventh parameter; exchanging it with dispatcherOneProvider anywhere would
   * type-check yet reverse the dispatchers the presenter receives.
   */
  public final Provider<CoroutineDispatcher> dispatcherTwoProvider;

  /**
   * Stores the eleven providers without calling any of them.
   */
  public PresenterContentFeed_Factory(Provider<RepositoryContent> contentRepositoryProvider,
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
   * Resolves all providers anew on each call and returns a new PresenterContentFeed; repeated
   * calls never share an instance.
   */
  @Override
  public PresenterContentFeed get() {
    return provideInstance(contentRepositoryProvider, settingsRepositoryProvider,
        remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherOneProvider, dispatcherTwoProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static PresenterContentFeed_Factory create(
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
    return new PresenterContentFeed_Factory(contentRepositoryProvider, settingsRepositoryProvider, remoteApiBaseProvider, remoteApiNotificationProvider, controllerContentBodyProvider, recommendationRepositoryProvider, investmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, dispatcherOneProvider, dispatcherTwoProvider);
  }

  /**
   * Constructs the presenter from ready values with no Providers; arguments must follow the
   * PresenterContentFeed constructor order, in particular for the two same-typed dispatchers.
   */
  public static PresenterContentFeed newPresenterContentFeed(RepositoryContent repoContent,
      RepositorySettings repoSettings, RemoteApiBase remoteApiBase,
      RemoteApiNotification remoteApiNotification,
      ControllerContentBody controllerContentBody,
      RecommendationRepository recommendationRepository,
      InvestmentRepository investmentRepository, AccountRepository accountRepository,
      NotificationRepository notificationRepository,
      CoroutineDispatcher dispatcherOne, CoroutineDispatcher dispatcherTwo) {
    return new PresenterContentFeed(repoContent, repoSettings, remoteApiBase, remoteApiNotification, controllerContentBody, recommendationRepository, investmentRepository, accountRepository, notificationRepository, dispatcherOne, dispatcherTwo);
  }

  /**
   * The arguments are evaluated left to right, so each provider is called once per call in the
   * listed order, and a failing get call prevents construction.
   */
  public static PresenterContentFeed provideInstance(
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
    return new PresenterContentFeed(contentRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteApiBaseProvider.get(), remoteApiNotificationProvider.get(), controllerContentBodyProvider.get(), recommendationRepositoryProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherOneProvider.get(), dispatcherTwoProvider.get());
  }
}
