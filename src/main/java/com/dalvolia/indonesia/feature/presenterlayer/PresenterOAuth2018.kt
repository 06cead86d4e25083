/*
 * Completes the sign-in callback in one background coroutine. It takes the code from the callback
 * url and exchanges it for a token, then stores the token fields. Next it fetches the user with
 * the new session id, stores that user and syncs the push token. The result is reduced to one
 * status and reported on the main thread, with the step captured when the call began.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.net.Uri
import app.presenter.tasks.NotificationTokenSync
import com.dalvolia.indonesia.feature.viewlayer.ViewOAuth2018
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.type.TypeStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Finishes the SSO login: the callback URL's code is exchanged for a token, the user is fetched
 * with the new session id and stored, and the push token is synced for that user.
 */
class PresenterOAuth2018 @Inject constructor(
    internal val sessionManager: RepositorySession,
    internal val preferences: RepositorySettings,
    private val connect: RemoteApiConnect,
    internal val notificationRepository: NotificationRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : PresenterBase<ViewOAuth2018>() {

    private val scope = CoroutineScope(job + dispatcher)

    /**
     * 0 while the walkthrough is not finished (login ends it and opens home), 1 otherwise (the
     * callback screen just closes).
     */
    private val stepTarget: Int
        get() = if (preferences.userStep == 0) 0 else 1

    fun getToken(url: String) {
        // Read once up front, so every view call of this login reports the same step even if
        // userStep changes meanwhile.
        val step = stepTarget
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")
        // A callback without a code fails at once, and no request is made.
        if (code.isNullOrEmpty()) {
            viewLayer?.showFailedLoadToken(step)
            return
        }
        // The callback address without its query is the redirect the code was issued for.
        val redirectUrl = uri.buildUpon().clearQuery().build().toString()
        scope.launch {
            val status = try {
                val token = connect.postAccessToken(code, CLIENT_ID, CLIENT_SECRET, redirectUrl, "1").execute().body()
                val sessionId = token?.newSessionId
                // A missing body or an empty new session id counts as an authentication failure,
                // and nothing is stored.
                if (token == null || sessionId.isNullOrEmpty()) {
                    TypeStatus.CNBC_ERROR_AUTHENTICATION
                } else {
                    // These writes happen before the user fetch, so they stay in place if that
                    // fetch fails or throws.
                    sessionManager.setUserToken(token)
                    preferences.appSessionId = sessionId
                    preferences.accessToken = token.acesstoken.orEmpty()
                    preferences.completeDc = token.completedc.orEmpty()
                    preferences.cookiePref = token.ngtmdc.orEmpty()
                    val user = connect.getUserSessionNew("sessionid=$sessionId").execute().body()
                    if (user == null) {
                        TypeStatus.CNBC_ERROR_DATA_EMPTY
                    } else {
                        sessionManager.setUserSession(user)
                        preferences.userId = user.id.orEmpty()
                        // Runs only after both the user and userId have been stored.
                        NotificationTokenSync(this@PresenterOAuth2018).run()
                        TypeStatus.CNBC_SUCCESS_LOAD
                    }
                }
            } catch (e: Exception) {
                // Reached by any exception thrown during the exchange, the user fetch or the token
                // sync.
                TypeStatus.CNBC_ERROR_CONNECTION
            }
            // View calls happen on the main thread. An empty user body ends in the generic
            // showError branch with its status code.
            withContext(Dispatchers.Main) {
                when (status) {
                    TypeStatus.CNBC_SUCCESS_LOAD -> viewLayer?.showSuccess(step)
                    TypeStatus.CNBC_ERROR_AUTHENTICATION -> viewLayer?.showFailedLoadToken(step)
                    else -> viewLayer?.showError(status.toInt(), step)
                }
            }
        }
    }

    fun walkthroughLoginFinish() {
        // Marks the walkthrough finished, so stepTarget gives 1 for any later login.
        preferences.userStep = 1
    }

    companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    }
}
