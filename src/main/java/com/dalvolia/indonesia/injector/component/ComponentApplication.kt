/*
 * Declares the application-wide Dagger component built from ModuleApplication, ModulePersistance
 * and ModuleDispatcher. Its provision methods are the only bindings a dependent component such as
 * ComponentActivity can reach, so the getters act as an export list. Its inject methods fill the
 * @Inject fields of application-level classes (controllers, the network base, the push service,
 * some dialogs, adapters and a widget) from this graph alone.
 */
package com.dalvolia.indonesia.injector.component

import com.dalvolia.indonesia.adapter.collection.AdapterCollectionEditQuote
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketFlash
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlist
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.controller.ControllerRest
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogAbout
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogImageChooser
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification
import com.dalvolia.indonesia.injector.module.ModuleApplication
import com.dalvolia.indonesia.injector.module.ModuleDispatcher
import com.dalvolia.indonesia.injector.module.ModulePersistance
import com.dalvolia.indonesia.injector.scope.PerApplication
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB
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
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.repository.remote.WebSocketManager
import com.dalvolia.indonesia.service.ServicePushListener
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.widget.CNBC2WidgetComment
import dagger.Component

/**
 * Bindings scoped PerApplication are cached once per instance of this component.
 */
@PerApplication
@Component(modules = [ModuleApplication::class, ModulePersistance::class, ModuleDispatcher::class])
interface ComponentApplication {


    /**
     * A provision method returns the bound instance. If a type is removed from this list, it
     * disappears from ComponentActivity's graph even though a module here still binds it.
     */
    fun servicePresistance(): ControllerPreference

    fun repositoryRemote(): RepositoryRemoteConfig
    fun repositorySession(): RepositorySession
    fun repositorySettings(): RepositorySettings
    fun repositoryContent(): RepositoryContent
    fun repositoryBase(): RemoteApiBase
    fun repositoryConnect(): RemoteApiConnect
    fun repositoryWatchlist(): RemoteApiWatchlist
    fun repositoryRecommendationDB(): RepositoryRecommendationDB
    fun repositoryNotification(): RemoteApiNotification
    fun remoteInvestment(): RemoteApiInvestment
    fun remoteAd(): RemoteApiAd
    fun remoteRecommendation(): RemoteApiRecommendation


    fun analyticHelper(): AnalyticEventHelper
    fun firebaseAnalytic(): FirebaseAnalyticHelper
    fun utilAnalyticTracker(): UtilAnalyticSender


    fun controllerContentBody(): ControllerContentBody
    fun fetcherInterstitialAd() : FetcherInterstitialAd

    fun webSocketManager(): WebSocketManager


    /**
     * These members-injection methods match on the exact parameter type, just as in
     * ComponentActivity, so a subclass passed here gets only the declared type's fields.
     */
    fun inject(controllerApplication: ControllerApplication)

    fun inject(controllerRest: ControllerRest)

    fun inject(baseNetwork: BaseNetwork)

    fun inject(servicePushListener: ServicePushListener)


    fun inject(dialogAbout: DialogAbout)
    /**
     * Only the type DialogImageChooser selects this overload; the parameter name has no effect.
     */
    fun inject(dialogAbout: DialogImageChooser)

    fun inject(dialogNotification: DialogNotification)

    /**
     * Adapters injected here receive only bindings from this component's modules, never
     * PerActivity ones.
     */
    fun inject(adapterCollectionMarketFlash: AdapterCollectionMarketFlash)
    fun inject(adapterCollectionEditQuote: AdapterCollectionEditQuote)
    fun inject(adapterCollectionWatchlist: AdapterCollectionWatchlist)

    fun inject(cnbC2WidgetComment: CNBC2WidgetComment)
}
