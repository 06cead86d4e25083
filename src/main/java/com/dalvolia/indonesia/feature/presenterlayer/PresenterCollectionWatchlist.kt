/*
 * Gates the watchlist screen on login: viewCreated reads the session from the repository and
 * either asks the view for authentication or shows watchlist tabs built from TypeMarket's main
 * market list. The cached session is overwritten on every viewCreated call.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionWatchlist
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.repository.RepositorySession
import com.dalvolia.indonesia.repository.RepositorySettings
import com.dalvolia.indonesia.type.TypeMarket
import javax.inject.Inject

class PresenterCollectionWatchlist @Inject constructor(
    controllerPreference: ControllerPreference,
    repositorySettings: RepositorySettings,
    controllerServiceApi: ControllerEndpoint,
    repositorySession: RepositorySession
) : PresenterBase<ViewCollectionWatchlist>() {

    private val requestQueue = ArrayList<Any>()

    private var endpoint = controllerServiceApi

    private var session = repositorySession

    private var userSession: ModelUserSession? = null

    /**
     * Needs an attached view on the logged-in path: the tab call dereferences viewLayer with !!,
     * which throws when it is null, whereas the authentication branch does nothing without a view.
     */
    fun viewCreated() {
        userSession = session.getUserSession()

        if (userSession == null) {
            viewLayer?.showAuthentication()
            return
        }

        viewLayer!!.showWatchlistTab(TypeMarket().getMainMarketlList())
    }
}
