/*
 * Backs the home container screen. It caches the user session, mirrors the market type and stock
 * code through settings, and sets or clears the flags for opening the landing page and the
 * investment page. viewCreated loads the session and, in the IO scope, runs the token register or
 * unregister task depending on the notification setting. setCloseDialog closes the page only when
 * it is asked twice in a short time.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.RegisterNotificationToken
import app.presenter.tasks.UnregisterNotificationToken

import com.dalvolia.indonesia.feature.viewlayer.ViewHomeParent
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings

import java.time.Clock

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenterHomeParent
@Inject
constructor(
    private val settingsRepository: RepositorySettings,
    private val sessionRepository: RepositorySession,
    internal val notificationRepository: NotificationRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
    ) : PresenterBase<ViewHomeParent>() {

    // Coroutine Scope is used throughout the presenter
    private val scope = CoroutineScope(job + ioDispatcher)

    // This cached copy is refreshed only by viewCreated and reloadUserSession, and isLogin reads
    // it, so isLogin returns false until one of those has run.
    private var userSession: ModelUserSession? = null
    // Starting at zero makes the first close request show the dialog, since 0 + 2000 is far below
    // the current epoch millis.
    private var lastCloseTime: Long = 0

    var marketType: String?
        get() = settingsRepository.marketType
        set(type) {
            settingsRepository.marketType = type
        }
    var stock: String?
        get() = settingsRepository.openStock
        set(code) {
            settingsRepository.openStock = code
        }

    fun isLogin(): Boolean {
        return (userSession != null)
    }

    fun isOpenLandingPage() = settingsRepository.openLandingPage

    fun isOpenMyInvestment() = settingsRepository.openMyInvestment

    fun reloadUserSession() {
        userSession = sessionRepository.getUserSession()
    }

    fun resetOpenLandingPage() {
        settingsRepository.openLandingPage = false
    }

    fun resetOpenMyInvestment() {
        settingsRepository.openMyInvestment = false
    }

    fun setCloseDialog() {
        // A second request within 2000 ms closes the page. Presses at 10000 and then 11500 give
        // 12000 > 11500, so closeMainPage runs, while a press at 12500 would show the dialog
        // again.
        if ((lastCloseTime + 2000) > Clock.systemUTC().millis()) {
            viewLayer?.closeMainPage()
        } else {
            viewLayer?.showClosingDialog()
        }
        // The time is updated on both branches, so each request starts a new 2000 ms window.
        lastCloseTime = Clock.systemUTC().millis()
    }

    fun setOpenLandingPage() {
        settingsRepository.openLandingPage = true
    }

    fun setOpenMyInvestment() {
        settingsRepository.openMyInvestment = true
    }

    fun updateTokenFirebase(token: String) {
        // Only stores the token in settings; nothing is sent from here.
        settingsRepository.appFirebaseToken = token
    }

    fun viewCreated() {
        userSession = sessionRepository.getUserSession()
        // The notification setting decides which token task runs, and it is checked each time the
        // view is created.
        if (settingsRepository.appNotification){
            scope.launch {
                RegisterNotificationToken()
            }
        } else {
            scope.launch {
                UnregisterNotificationToken()
            }
        }
    }
}
