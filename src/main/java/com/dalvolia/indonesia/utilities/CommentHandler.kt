/*
 * Ties the app's sign-in session to the comment web view. A signed-in user's session is copied
 * into a cookie on that view. Signing out notifies the server and then wipes the local session,
 * the session id and every cookie.
 */
package com.dalvolia.indonesia.utilities

import android.webkit.WebView
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Session side of the inline comment widget (CNBC2WidgetComment).
 */
class CommentHandler(
    private val repositorySession: RepositorySession,
    private val repositorySettings: RepositorySettings,
    private val remoteApiConnect: RemoteApiConnect
) {

    /**
     * A signed-in user also gets the comment cookie on webView; listener hears when it is set.
     */
    fun isUserLoggedIn(webView: WebView, listener: UtilCookies.CookieCommentAddedListener): Boolean {
        // With no stored user session the user counts as signed out, and no cookie is set.
        val userSession = repositorySession.getUserSession() ?: return false
        UtilCookies.setCookieComment(".newsportal.example", userSession, webView, listener, repositorySettings.appSessionId)
        return true
    }

    fun logOut() {
        val sessionId = repositorySettings.appSessionId
        if (sessionId.isNotEmpty()) {
            // The logout request is fire-and-forget: both callbacks ignore the outcome, so signing
            // out locally goes ahead even when the server call fails.
            remoteApiConnect.logoutUser(sessionId).enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) = Unit
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) = Unit
            })
        }
        // Local state is cleared at once, without waiting for the server; the request already
        // holds the id read above, so blanking it next does not change the call.
        repositorySession.clearSession()
        repositorySettings.appSessionId = ""
        UtilCookies.removeAllCookies()
    }
}
