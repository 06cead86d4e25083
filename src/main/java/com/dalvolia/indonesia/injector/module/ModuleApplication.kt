/*
 * Dagger module that holds the Application and supplies app-wide objects under PerApplication
 * scope: resources, content and asset controllers, an analytics tracker, one Retrofit API
 * interface per backend, an analytics stack and a WebSocketManager. Settings and session
 * repositories from ModulePersistance feed the Firebase helper and the hit sender, and both of
 * those then feed AnalyticEventHelper.
 */
package com.dalvolia.indonesia.injector.module

import android.app.Application
import android.content.res.Resources
import com.dalvolia.indonesia.controller.ControllerAnalytic
import com.dalvolia.indonesia.controller.ControllerAssetData
import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.injector.scope.PerApplication
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.BaseNetwork
import com.dalvolia.indonesia.repository.remote.RemoteApiAd
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.repository.remote.RemoteApiInvestment
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification
import com.dalvolia.indonesia.repository.remote.RemoteApiRecommendation
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import com.dalvolia.indonesia.repository.remote.WebSocketManager
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import dagger.Module
import dagger.Provides

/**
 * The constructor takes an argument, so Dagger cannot create this module itself; it must be handed
 * to the component builder with the Application.
 */
@Module
class ModuleApplication (private val application: Application) {

    /**
     * This is the binding that Application parameters resolve to, such as those in
     * ModulePersistance, when both modules share one graph.
     */
    @PerApplication
    @Provides
    internal fun provideAppContext(): Application = application

    @PerApplication
    @Provides
    internal fun provideAppResources(): Resources = application.resources

    @PerApplication
    @Provides
    internal fun provideControllerContentBody (): ControllerContentBody = ControllerContentBody()

    @PerApplication
    @Provides
    internal fun provideAppAsset (): ControllerAssetData = ControllerAssetData(application)

    /**
     * ControllerAnalytic is instantiated only to obtain the tracker, and the scope limits this to
     * once per component.
     */
    @PerApplication
    @Provides
    internal fun provideAppTracker (): Tracker = ControllerAnalytic().getTracker(application)

    /**
     * Each API provider from here to provideAppRest constructs a separate BaseNetwork and calls
     * one init method on it, so the seven interfaces are built independently.
     */
    @PerApplication
    @Provides
    internal fun provideRemoteApiNotif () : RemoteApiNotification = BaseNetwork().initRetrofitNotification()

    @PerApplication
    @Provides
    internal fun provideRemoteApiAd () : RemoteApiAd = BaseNetwork().initRetrofitAd()

    @PerApplication
    @Provides
    internal fun provideRemoteApiConnect () : RemoteApiConnect = BaseNetwork().initRetrofitConnect()

    @PerApplication
    @Provides
    internal fun provideRemoteApiWatchlist () : RemoteApiWatchlist = BaseNetwork().initRetrofitWatchlist()

    @PerApplication
    @Provides
    internal fun provideRemoteApiRecommendation () : RemoteApiRecommendation = BaseNetwork().initRetrofitRecommendation()

    @PerApplication
    @Provides
    internal fun provideRemoteApiInvestment () : RemoteApiInvestment = BaseNetwork().initRetrofitInvestment()

    @PerApplication
    @Provides
    internal fun provideAppRest () : RemoteApiBase = BaseNetwork().initRetrofitBase()

    /**
     * RepositorySession and RepositorySettings are not provided here; Dagger takes them from
     * ModulePersistance's scoped providers, so the helper gets the same instances as other
     * consumers in the component.
     */
    @PerApplication
    @Provides
    internal fun provideFirebaseAnalytic(
        repositorySession: RepositorySession, repositorySettings: RepositorySettings):
            FirebaseAnalyticHelper = FirebaseAnalyticHelper.getInstance(repositorySession, repositorySettings)

    /**
     * A fresh HitBuilders.EventBuilder is created for the sender, and because of the scope only
     * one is ever made per component.
     */
    @PerApplication
    @Provides
    internal fun provideAnalyticSender(repositorySettings: RepositorySettings):
            UtilAnalyticSender = UtilAnalyticSender(application, HitBuilders.EventBuilder(), repositorySettings)

    /**
     * Dagger resolves both parameters first, so building AnalyticEventHelper creates the Firebase
     * helper and the sender, and through them the settings and session repositories.
     */
    @PerApplication
    @Provides
    internal fun provideAnalyticHelper(
        firebaseAnalyticHelper: FirebaseAnalyticHelper,
        utilAnalyticTracker: UtilAnalyticSender
    ): AnalyticEventHelper = AnalyticEventHelper.getInstance(firebaseAnalyticHelper, utilAnalyticTracker)

    //SOCKET
    @PerApplication
    @Provides
    fun provideWebSocketClient() : WebSocketManager = WebSocketManager()

}
