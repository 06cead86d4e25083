/*
 * Chooses what the comment view shows from the stored session. viewCreated passes the user session
 * and the app session id when a user is signed in, and otherwise shows the signed-out state.
 * userLogout delegates to CommentHandler, then shows the signed-out state.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewComment2018
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.utilities.CommentHandler
import javax.inject.Inject

/**
 * Session side of the web comment page and the in-app browser: a signed-in user gets the session
 * cookie before the page loads, a signed-out user gets the page and the login link.
 */
class PresenterComment2018 @Inject constructor(
    private val repositorySession: RepositorySession,
    private val repositorySettings: RepositorySettings,
    private val remoteApiConnect: RemoteApiConnect
) : PresenterBase<ViewComment2018>() {

    /**
     * Built from the same three injected objects, so its logout acts on the same session and
     * settings that this presenter reads.
     */
    private val commentHandler = CommentHandler(repositorySession, repositorySettings, remoteApiConnect)

    fun viewCreated() {
        val userSession = repositorySession.getUserSession()
        if (userSession != null) {
            viewLayer?.showUserInfo(userSession, repositorySettings.appSessionId)
        } else {
            viewLayer?.showUserLogout()
        }
    }

    fun userLogout() {
        commentHandler.logOut()
        viewLayer?.showUserLogout()
    }
}
