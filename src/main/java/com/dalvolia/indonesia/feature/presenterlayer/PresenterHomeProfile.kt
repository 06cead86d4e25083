/*
 * Drives the profile screen from the session, settings, market and notification repositories.
 * viewCreated pushes the login state and every switch value to the view, then runs
 * ProfileBookmarkCountTask in the background. The switch setters write the new value to a
 * repository; for notifications they also register or drop the push token in a coroutine.
 * Background work runs on scope, a child of the base job, so detachView cancels it. The tasks are
 * handed the presenter itself.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.content.Context
import app.presenter.tasks.FetchAdvertisingIdTask
import app.presenter.tasks.ProfileBookmarkCountTask
import app.presenter.tasks.UnregisterTokenAction
import app.presenter.tasks.registerProfileNotificationToken
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeProfile
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.MarketRepository
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.utilities.UtilCookies
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Presenter of the profile screen: login state, bookmark count, logout and the settings switches
 * (dark mode, push notifications, market-flash alerts).
 */
class PresenterHomeProfile @Inject constructor(
    internal val repositorySession: RepositorySession,
    internal val repositorySettings: RepositorySettings,
    private val remoteApiConnect: RemoteApiConnect,
    internal val notificationRepository: NotificationRepository,
    private val marketRepository: MarketRepository,
    internal val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewHomeProfile>() {

    /**
     * Uses job as parent, so detachView cancels these coroutines, and the injected IO dispatcher
     * as the thread the coroutines run on.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    /**
     * The same object as repositorySettings, under another name.
     */
    internal val advertisingIdProvider: RepositorySettings get() = repositorySettings

    /**
     * Reads darkModeActiveToggle, the same value viewCreated shows on the dark mode switch.
     */
    val appTheme: Boolean
        get() = repositorySettings.darkModeActiveToggle

    fun viewCreated() {
        val userSession = repositorySession.getUserSession()
        if (userSession != null) {
            viewLayer?.showUserInfo(userSession)
        } else {
            viewLayer?.showEmptySession()
        }
        // Switch states are pushed on every viewCreated, whether or not a user is signed in.
        viewLayer?.showDarkModeChecked(repositorySettings.darkModeActiveToggle)
        viewLayer?.showDarkModeNewLabel(showDarkModeNewLabel())
        viewLayer?.showNotifChecked(repositorySettings.appNotification)
        viewLayer?.showMarketFlashChecked(marketRepository.marketFlashPopup)
        // Launched after the switches are shown, in a coroutine on scope, so the task does not
        // block viewCreated.
        scope.launch {
            ProfileBookmarkCountTask(this@PresenterHomeProfile).execute()
        }
    }

    /**
     * Ends the session on the server, then clears it here with its cookies.
     */
    fun userLogout() {
        // Read before the local clear below empties it, so the server call still gets the old id.
        // An empty id skips the server call altogether.
        val sessionId = repositorySettings.appSessionId
        if (sessionId.isNotEmpty()) {
            // The request runs in the background while the local clear below proceeds at once, so
            // logout does not wait on the network.
            scope.launch {
                try {
                    remoteApiConnect.logoutUser(sessionId).execute()
                } catch (e: Exception) {
                    // The local session is cleared either way.
                }
            }
        }
        // Cleared whether or not the server call has run or succeeded.
        repositorySession.clearSession()
        repositorySettings.appSessionId = ""
        UtilCookies.removeAllCookies()
        viewLayer?.showUserLogoutToast()
        viewLayer?.showEmptySession()
    }

    /**
     * Stores the choice, then registers the push token or removes it.
     */
    fun enableNotification(enable: Boolean) {
        // The choice is saved before the token work starts, so it is stored even if that work
        // fails.
        repositorySettings.appNotification = enable
        scope.launch {
            if (enable) {
                registerProfileNotificationToken(this@PresenterHomeProfile)
            } else {
                UnregisterTokenAction(this@PresenterHomeProfile).run()
            }
        }
    }

    fun setMarketFlash(enable: Boolean) {
        marketRepository.marketFlashPopup = enable
        viewLayer?.showChangedSettingsToast()
    }

    fun setToggleDarkMode(enable: Boolean) {
        // Only stores the flag; nothing here updates the view.
        repositorySettings.darkMode = enable
    }

    fun showDarkModeNewLabel(): Boolean = repositorySettings.darkModeActiveNewLabel

    fun setDarkModeActiveNewLabel(value: Boolean) {
        // Saved and then shown at once, so the label matches the stored value without another
        // viewCreated.
        repositorySettings.darkModeNewLabel = value
        viewLayer?.showDarkModeNewLabel(value)
    }

    fun getAdvertisingIdForClipboard(context: Context, callback: (String) -> Any?) {
        scope.launch {
            // The task runs on scope; the lambda forwards each id the task reports to callback.
            FetchAdvertisingIdTask(this@PresenterHomeProfile, context) { callback(it) }.execute()
        }
    }
}
