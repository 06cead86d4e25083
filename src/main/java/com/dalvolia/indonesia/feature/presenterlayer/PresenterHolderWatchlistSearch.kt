/*
 * Presenter for the watchlist search holder view, built by injection with settings, endpoint,
 * session and content repositories, of which only the endpoint and the session are kept in fields.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.os.Handler
import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewHolderSearch
import com.dalvolia.indonesia.repository.RepositoryContent
import com.dalvolia.indonesia.repository.RepositorySession
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject

class PresenterHolderWatchlistSearch@Inject constructor(repositorySettings: RepositorySettings, serviceApi: ControllerEndpoint,repositorySession: RepositorySession, repositoryContent: RepositoryContent)
    : PresenterBase<ViewHolderSearch>(){
    var serviceApi: ControllerEndpoint = serviceApi
    init {
        val handler: Handler = Handler()
    }

    private var session: RepositorySession = repositorySession
    fun viewCreated(){

        // Calls getUserSession and discards its result.
        session.getUserSession()
    }

}
