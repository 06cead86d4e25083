package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewOauth
import com.dalvolia.indonesia.repository.RepositorySession
import javax.inject.Inject

/**
 * Presenter of the older WebView sign-in (ActivitySupportOauth). Once the screen is created it
 * has the view load the sign-in or register page; the screen detaches it when it closes.
 */
class PresenterOauth @Inject constructor(
    private val session: RepositorySession,
    private val endpoint: ControllerEndpoint
) : PresenterBase<ViewOauth>() {

    fun viewCreated() {
        viewLayer?.showWebviewPage()
    }
}
