/*
 * Runs the watchlist home screen. createdView either asks the view to authenticate or starts
 * WatchlistLoader in the IO scope, and setCollectionWatchlist delivers the loaded lists to the
 * view. New watchlists are created through WatchlistRepository, and the code switches to the main
 * dispatcher before touching the view. fetchUserSessionNew checks the server session with a
 * sessionid cookie. When an error reply reports the user as logged out, the stored session and
 * session id are cleared.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.WatchlistLoader

import com.dalvolia.indonesia.feature.viewlayer.ViewHomeWatchlist
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.WatchlistRepository
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.utilities.UtilSystem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterHomeWatchlist
@Inject
constructor(
    private val settingsRepository: RepositorySettings,
    private val remoteApiConnect: RemoteApiConnect,
    private val sessionRepository: RepositorySession,
    private val accountRepository: AccountRepository,
    internal val watchlistRepository: WatchlistRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
    ) : PresenterBase<ViewHomeWatchlist>() {

    // Coroutine Scope is used throughout the presenter
    private val scope = CoroutineScope(job + ioDispatcher)

    // Clears the stored session when the error body reports the user as logged out
    private fun checkError(errorBody: ResponseBody) {
        try {
            // Any read or parse failure, or a body without is_login, is caught and leaves the
            // session untouched.
            val jsonObj = JSONObject(errorBody.string())
            val isLogin = jsonObj.getString("is_login")
            // Only "1" and "true" count as logged in, so any other value, such as "0" or "false",
            // clears the local session.
            if (isLogin != "1" && isLogin != "true") {
                sessionRepository.clearSession()
                settingsRepository.appSessionId = ""
            }
        } catch (e: Exception) {
        }
    }

    // Shows the loaded watchlists, then resets the one-shot watchlist flags
    internal fun setCollectionWatchlist(list: List<ModelRoomWatchlist>?) {
        // The values are read before the reset below, so the view gets the ones set since the last
        // delivery.
        val openedWatchlistId = settingsRepository.openedWatchlistId
        val openedWatchlistName = settingsRepository.openedWatchlistName
        val userSession = sessionRepository.getUserSession()
        // Without a session nothing is shown, yet the flags below are still cleared.
        if (userSession != null) {
            // A null list is shown as an empty one.
            viewLayer?.showCollectionUpdate(list ?: listOf(), userSession, settingsRepository.statusManageWatchlist, openedWatchlistId, openedWatchlistName)
        }
        settingsRepository.statusManageWatchlist = "0"
        settingsRepository.openedWatchlistId = ""
        settingsRepository.openedWatchlistName = ""
    }

    fun createdView() {
        sessionRepository.getUserSession()
        // Login is decided by AccountRepository.isLogin, and a logged-out user is sent to
        // authentication with no load started.
        if (!accountRepository.isLogin) {
            viewLayer?.showAuthentication()
        } else {
            scope.launch {
                WatchlistLoader(this@PresenterHomeWatchlist)
            }
        }
    }

    // Creates the watchlist on the server; the repository also stores it locally on success. The
    // result comes back through showSuccessCreateWachlist or showErrorCreateWatchlist.
    fun createNewCategory(name: String) {
        scope.launch {
            try {
                val watchlist = watchlistRepository.createWatchlist(name)
                // View calls switch to the main dispatcher because this coroutine runs on the IO
                // dispatcher.
                withContext(mainDispatcher) {
                    // Comparing with true treats a missing data, category or response as a
                    // failure.
                    if (watchlist.data?.category?.response?.status == true) {
                        viewLayer?.showSuccessCreateWachlist(null)
                    } else {
                        viewLayer?.showErrorCreateWatchlist(watchlist)
                    }
                }
            } catch (e: Exception) {
                // Any exception from createWatchlist ends as a generic toast rather than going to
                // the error callback.
                withContext(mainDispatcher) { viewLayer?.showToastError("Create Failed") }
            }
        }
    }

    fun fetchUserSessionNew() {
        // The stored session id is sent as a sessionid cookie value.
        val sessionId = "sessionid=${settingsRepository.appSessionId}"
        val responseCall: Call<ModelUserSession?> = remoteApiConnect.getUserSessionNew(sessionId)
        responseCall.enqueue(object : Callback<ModelUserSession?> {
            override fun onResponse(call: Call<ModelUserSession?>, response: Response<ModelUserSession?>) {
                if (!response.isSuccessful || !UtilSystem.assertValue(response.body())) {
                    // A successful reply has no error body, so checkError runs only for non-2xx
                    // responses.
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        checkError(errorBody)
                    }
                }
            }

            // Network failures are ignored, and the stored session stays as it was.
            override fun onFailure(call: Call<ModelUserSession?>, throwable: Throwable) {
            }
        })
    }

    fun isLogin(): Boolean {
        // Delegates to AccountRepository, unlike PresenterHomeParent, which checks its cached
        // session.
        return accountRepository.isLogin
    }

}
