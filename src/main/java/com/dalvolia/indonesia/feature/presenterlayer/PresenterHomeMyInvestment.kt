/*
 * Shows the investment view either the stored user session or an empty state, and signs the user
 * out locally.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeMyInvestment
import com.dalvolia.indonesia.repository.RepositorySession
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject

/**
 * Presenter of the older My Investment tab: a signed-in user gets the portal with the session
 * cookies, anyone else the portal with cookies cleared.
 */
class PresenterHomeMyInvestment @Inject constructor(
    private val endpoint: ControllerEndpoint,
    private val session: RepositorySession,
    private val settings: RepositorySettings
) : PresenterBase<ViewHomeMyInvestment>() {

    fun createdView() {
        val userSession = session.getUserSession()
        if (userSession != null) {
            // appSessionId can be null on this settings type; orEmpty turns null into an empty
            // string before it reaches the view.
            viewLayer?.showUserInfo(userSession, settings.appSessionId.orEmpty())
        } else {
            viewLayer?.showEmptySession()
        }
    }

    fun userLogout() {
        // Logout here is local only. The session is cleared and the app session id blanked, with
        // no server call, before the view is told.
        session.clearSession()
        settings.appSessionId = ""
        viewLayer?.showUserLogout()
    }
}
