/*
 * Wires the application's dependency graph. The Builder takes a required application module and an
 * optional persistence module, creates one provider per binding, and wraps each in DoubleCheck.
 * Each object is therefore built lazily on its first get and reused for the component's lifetime.
 * The inject methods copy these shared objects into dialogs, widgets, adapters, services and
 * controllers, and the accessor methods hand them to code that pulls its dependencies itself. A
 * few inject methods instead build new objects on every call from the shared ones, such as the
 * notification presenter and repository and the comment handler.
 */
package com.dalvolia.indonesia.injector.component;

import android.app.Application;

import com.dalvolia.indonesia.adapter.collection.AdapterCollectionEditQuote;
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionEditQuote_MembersInjector;
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketFlash;
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketFlash_MembersInjector;
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlist;
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlist_MembersInjector;
import com.dalvolia.indonesia.controller.ControllerApplication;
import com.dalvolia.indonesia.controller.ControllerApplication_MembersInjector;
import com.dalvolia.indonesia.controller.ControllerContentBody;
import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.controller.ControllerRest;
import com.dalvolia.indonesia.controller.ControllerRest_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterDialogNotification;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogAbout;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogAbout_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogImageChooser;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification_MembersInjector;
import com.dalvolia.indonesia.injector.module.ModuleApplication;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideAnalyticHelper$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideAnalyticSender$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideAppContext$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideAppRest$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideControllerContentBody$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideFirebaseAnalytic$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideRemoteApiAd$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideRemoteApiConnect$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideRemoteApiInvestment$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideRemoteApiNotif$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideRemoteApiRecommendation$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideRemoteApiWatchlist$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleApplication_ProvideWebSocketClientFactory;
import com.dalvolia.indonesia.injector.module.ModuleDispatcher;
import com.dalvolia.indonesia.injector.module.ModulePersistance;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvideControllerPreference$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvideInterstitialAds$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvidePersistanceContent$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvidePreferenceSession$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvidePreferenceSettings$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvideRemoteConfig$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModulePersistance_ProvideRepositoryRecommendationDB$app_releaseFactory;
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd;
import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB;
import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.BaseNetwork;
import com.dalvolia.indonesia.repository.remote.BaseNetwork_MembersInjector;
import com.dalvolia.indonesia.repository.remote.RemoteApiAd;
import com.dalvolia.indonesia.repository.remote.RemoteApiBase;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;
import com.dalvolia.indonesia.repository.remote.RemoteApiInvestment;
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification;
import com.dalvolia.indonesia.repository.remote.RemoteApiRecommendation;
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.repository.remote.WebSocketManager;
import com.dalvolia.indonesia.service.ServicePushListener;
import com.dalvolia.indonesia.service.ServicePushListener_MembersInjector;
import com.dalvolia.indonesia.utilities.CommentHandler;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;
import com.dalvolia.indonesia.widget.CNBC2WidgetComment;
import com.dalvolia.indonesia.widget.CNBC2WidgetComment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
})
public final class DaggerComponentApplication implements ComponentApplication {
  // Provider fields stay null until Builder.build assigns them; a component created any other way
  // has no working bindings.
  public Provider<RemoteApiBase> appRestProvider;

  public Provider<RemoteApiConnect> remoteApiConnectProvider;

  public Provider<RemoteApiNotification> remoteApiNotificationProvider;

  public Provider<RemoteApiWatchlist> remoteApiWatchlistProvider;

  public Provider<RemoteApiInvestment> remoteApiInvestmentProvider;

  public Provider<RemoteApiRecommendation> remoteApiRecommendationProvider;

  public Provider<RemoteApiAd> remoteApiAdProvider;

  // The controller preference, content repository and recommendation database providers are all
  // built from this application provider.
  public Provider<Application> appContextProvider;

  // Passed to both the settings and the session repository factories; because it is wrapped in
  // DoubleCheck, every get returns the same ControllerPreference object.
  public Provider<ControllerPreference> controllerPreferenceProvider;

  public Provider<RepositorySettings> repositorySettingsProvider;

  public Provider<RepositoryContent> repositoryContentProvider;

  public Provider<RepositoryRecommendationDB> repositoryRecommendationDBProvider;

  public Provider<RepositorySession> repositorySessionProvider;

  public Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public Provider<FetcherInterstitialAd> fetcherInterstitialAdProvider;

  public Provider<ControllerContentBody> controllerContentBodyProvider;

  public Provider<WebSocketManager> webSocketManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  // Sets nothing: the chooser dialog gets no dependencies from this component, so the call has no
  // effect.
  @Override
  public void inject(DialogImageChooser dialogImageChooser) {
  }

  @Override
  public void inject(DialogNotification dialogNotification) {
    // Builds a new NotificationRepository and PresenterDialogNotification for each dialog from the
    // shared settings, notification API and session objects, so two injected dialogs do not share
    // a presenter.
    DialogNotification_MembersInjector.injectPresenterDialogNotification(dialogNotification, new PresenterDialogNotification(new NotificationRepository(repositorySettingsProvider.get(), remoteApiNotificationProvider.get(), repositorySessionProvider.get())));
    DialogNotification_MembersInjector.injectUtilAnalyticSender(dialogNotification, utilAnalyticSenderProvider.get());
  }

  @Override
  public void inject(CNBC2WidgetComment cNBC2WidgetComment) {
    // Each widget gets its own CommentHandler, built from the shared session, settings and connect
    // API, in that argument order.
    CNBC2WidgetComment_MembersInjector.injectCommentHandler(cNBC2WidgetComment, new CommentHandler(repositorySessionProvider.get(), repositorySettingsProvider.get(), remoteApiConnectProvider.get()));
  }

  @Override
  public void inject(DialogAbout dialogAbout) {
    DialogAbout_MembersInjector.injectRepositorySettings(dialogAbout, repositorySettingsProvider.get());
  }

  @Override
  public void inject(ServicePushListener servicePushListener) {
    ServicePushListener_MembersInjector.injectRepositorySettings(servicePushListener, repositorySettingsProvider.get());
    // The push service gets its own NotificationRepository, separate from any made for dialogs,
    // though both wrap the same settings, API and session objects.
    ServicePushListener_MembersInjector.injectRepositoryNotification(servicePushListener, new NotificationRepository(repositorySettingsProvider.get(), remoteApiNotificationProvider.get(), repositorySessionProvider.get()));
  }

  @Override
  public void inject(BaseNetwork baseNetwork) {
    BaseNetwork_MembersInjector.injectRepositorySettings(baseNetwork, repositorySettingsProvider.get());
  }

  @Override
  public void inject(AdapterCollectionWatchlist adapterCollectionWatchlist) {
    // Both watchlist adapters receive the same RemoteApiWatchlist instance from this provider.
    AdapterCollectionWatchlist_MembersInjector.injectRepositoryWatchlist(adapterCollectionWatchlist, remoteApiWatchlistProvider.get());
  }

  @Override
  public void inject(AdapterCollectionEditQuote adapterCollectionEditQuote) {
    AdapterCollectionEditQuote_MembersInjector.injectRepositoryWatchlist(adapterCollectionEditQuote, remoteApiWatchlistProvider.get());
  }

  @Override
  public void inject(AdapterCollectionMarketFlash adapterCollectionMarketFlash) {
    // The market flash adapter is given the base REST API from appRestProvider.
    AdapterCollectionMarketFlash_MembersInjector.injectServiceApi(adapterCollectionMarketFlash, appRestProvider.get());
  }

  // Unlike the other inject methods, this one builds a new settings object of the
  // repository-package RepositorySettings type, not the repository.local one, around the shared
  // ControllerPreference; each call creates a separate instance.
  @Override
  public void inject(ControllerRest controllerRest) {
    // The REST controller reads the legacy settings store over the shared preferences.
    ControllerRest_MembersInjector.injectRepositorySettings(controllerRest, new com.dalvolia.indonesia.repository.RepositorySettings(servicePresistance()));
  }

  @Override
  public void inject(ControllerApplication controllerApplication) {
    ControllerApplication_MembersInjector.injectRepositorySettings(controllerApplication, repositorySettingsProvider.get());
  }

  // This accessor and the ones below each delegate to a DoubleCheck provider, so repeated calls
  // return the same object for this component.
  @Override
  public AnalyticEventHelper analyticHelper() {
    return analyticEventHelperProvider.get();
  }

  @Override
  public ControllerContentBody controllerContentBody() {
    return controllerContentBodyProvider.get();
  }

  @Override
  public FetcherInterstitialAd fetcherInterstitialAd() {
    return fetcherInterstitialAdProvider.get();
  }

  @Override
  public FirebaseAnalyticHelper firebaseAnalytic() {
    return firebaseAnalyticHelperProvider.get();
  }

  @Override
  public RemoteApiAd remoteAd() {
    return remoteApiAdProvider.get();
  }

  @Override
  public RemoteApiInvestment remoteInvestment() {
    return remoteApiInvestmentProvider.get();
  }

  @Override
  public RemoteApiRecommendation remoteRecommendation() {
    return remoteApiRecommendationProvider.get();
  }

  // repositoryBase is backed by appRestProvider, the same object that is injected into the market
  // flash adapter.
  @Override
  public RemoteApiBase repositoryBase() {
    return appRestProvider.get();
  }

  @Override
  public RemoteApiConnect repositoryConnect() {
    return remoteApiConnectProvider.get();
  }

  @Override
  public RepositoryContent repositoryContent() {
    return repositoryContentProvider.get();
  }

  @Override
  public RemoteApiNotification repositoryNotification() {
    return remoteApiNotificationProvider.get();
  }

  @Override
  public RepositoryRecommendationDB repositoryRecommendationDB() {
    return repositoryRecommendationDBProvider.get();
  }

  @Override
  public RepositoryRemoteConfig repositoryRemote() {
    return repositoryRemoteConfigProvider.get();
  }

  @Override
  public RepositorySession repositorySession() {
    return repositorySessionProvider.get();
  }

  @Override
  public RepositorySettings repositorySettings() {
    return repositorySettingsProvider.get();
  }

  @Override
  public RemoteApiWatchlist repositoryWatchlist() {
    return remoteApiWatchlistProvider.get();
  }

  // Returns the ControllerPreference that also backs the settings and session repositories and the
  // REST controller's settings object.
  @Override
  public ControllerPreference servicePresistance() {
    return controllerPreferenceProvider.get();
  }

  @Override
  public UtilAnalyticSender utilAnalyticTracker() {
    return utilAnalyticSenderProvider.get();
  }

  @Override
  public WebSocketManager webSocketManager() {
    return webSocketManagerProvider.get();
  }

  // Collects modules before build: moduleApplication is required, and modulePersistance falls back
  // to a default instance.
  public static final class Builder {
    public ModulePersistance modulePersistance;

    public ModuleApplication moduleApplication;

    /**
     * checkBuilderRequirement throws IllegalStateException if moduleApplication was never set.
     */
    public ComponentApplication build() {
      Preconditions.checkBuilderRequirement(moduleApplication, ModuleApplication.class);
      if (modulePersistance == null) {
        this.modulePersistance = new ModulePersistance();
      }
      // Providers are assigned in dependency order. Each factory receives the current value of
      // another provider field, so a field read before its assignment would be passed as null. For
      // example, appContextProvider must be set before controllerPreferenceProvider, which in turn
      // must come before the settings and session providers.
      DaggerComponentApplication component = new DaggerComponentApplication();
      component.appRestProvider = DoubleCheck.provider(ModuleApplication_ProvideAppRest$app_releaseFactory.create(moduleApplication));
      component.remoteApiConnectProvider = DoubleCheck.provider(ModuleApplication_ProvideRemoteApiConnect$app_releaseFactory.create(moduleApplication));
      component.remoteApiNotificationProvider = DoubleCheck.provider(ModuleApplication_ProvideRemoteApiNotif$app_releaseFactory.create(moduleApplication));
      component.remoteApiWatchlistProvider = DoubleCheck.provider(ModuleApplication_ProvideRemoteApiWatchlist$app_releaseFactory.create(moduleApplication));
      component.remoteApiInvestmentProvider = DoubleCheck.provider(ModuleApplication_ProvideRemoteApiInvestment$app_releaseFactory.create(moduleApplication));
      component.remoteApiRecommendationProvider = DoubleCheck.provider(ModuleApplication_ProvideRemoteApiRecommendation$app_releaseFactory.create(moduleApplication));
      component.remoteApiAdProvider = DoubleCheck.provider(ModuleApplication_ProvideRemoteApiAd$app_releaseFactory.create(moduleApplication));
      component.appContextProvider = DoubleCheck.provider(ModuleApplication_ProvideAppContext$app_releaseFactory.create(moduleApplication));
      component.controllerPreferenceProvider = DoubleCheck.provider(ModulePersistance_ProvideControllerPreference$app_releaseFactory.create(modulePersistance, component.appContextProvider));
      component.repositorySettingsProvider = DoubleCheck.provider(ModulePersistance_ProvidePreferenceSettings$app_releaseFactory.create(modulePersistance, component.controllerPreferenceProvider));
      component.repositoryContentProvider = DoubleCheck.provider(ModulePersistance_ProvidePersistanceContent$app_releaseFactory.create(modulePersistance, component.appContextProvider));
      component.repositoryRecommendationDBProvider = DoubleCheck.provider(ModulePersistance_ProvideRepositoryRecommendationDB$app_releaseFactory.create(modulePersistance, component.appContextProvider));
      component.repositorySessionProvider = DoubleCheck.provider(ModulePersistance_ProvidePreferenceSession$app_releaseFactory.create(modulePersistance, component.controllerPreferenceProvider));
      // The remote config provider needs only the persistence module, but it must be set before
      // the interstitial ad fetcher that reads it.
      component.repositoryRemoteConfigProvider = DoubleCheck.provider(ModulePersistance_ProvideRemoteConfig$app_releaseFactory.create(modulePersistance));
      // Analytics chain: the sender needs settings, the Firebase helper needs session and
      // settings, and the event helper needs both of those helpers, so these three lines must keep
      // this order.
      component.utilAnalyticSenderProvider = DoubleCheck.provider(ModuleApplication_ProvideAnalyticSender$app_releaseFactory.create(moduleApplication, component.repositorySettingsProvider));
      component.firebaseAnalyticHelperProvider = DoubleCheck.provider(ModuleApplication_ProvideFirebaseAnalytic$app_releaseFactory.create(moduleApplication, component.repositorySessionProvider, component.repositorySettingsProvider));
      component.analyticEventHelperProvider = DoubleCheck.provider(ModuleApplication_ProvideAnalyticHelper$app_releaseFactory.create(moduleApplication, component.firebaseAnalyticHelperProvider, component.utilAnalyticSenderProvider));
      component.fetcherInterstitialAdProvider = DoubleCheck.provider(ModulePersistance_ProvideInterstitialAds$app_releaseFactory.create(modulePersistance, component.repositorySettingsProvider, component.repositoryRemoteConfigProvider));
      // The last two bindings take only the application module and have no ordering ties to the
      // others.
      component.controllerContentBodyProvider = DoubleCheck.provider(ModuleApplication_ProvideControllerContentBody$app_releaseFactory.create(moduleApplication));
      component.webSocketManagerProvider = DoubleCheck.provider(ModuleApplication_ProvideWebSocketClientFactory.create(moduleApplication));
      return component;
    }

    /**
     * Accepts a dispatcher module only to reject null; the value is then discarded and has no
     * effect on the built graph.
     */
    @Deprecated
    public Builder moduleDispatcher(ModuleDispatcher moduleDispatcher) {
      Preconditions.checkNotNull(moduleDispatcher);
      return this;
    }

    /**
     * A null module throws NullPointerException here, right away, rather than at build; a second
     * call overwrites the first.
     */
    public Builder moduleApplication(ModuleApplication moduleApplication) {
      this.moduleApplication = Preconditions.checkNotNull(moduleApplication);
      return this;
    }

    /**
     * Optional: supplying a module replaces the default one that build would otherwise create.
     */
    public Builder modulePersistance(ModulePersistance modulePersistance) {
      this.modulePersistance = Preconditions.checkNotNull(modulePersistance);
      return this;
    }
  }
}
