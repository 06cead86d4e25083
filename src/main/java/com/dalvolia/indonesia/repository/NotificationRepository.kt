/*
 * Connects the app to the notification backend and keeps the notification permission popup state.
 * Token methods register or unregister the stored push token for the logged-in user when a session
 * id exists and as a guest otherwise; openNotification and verifyToken pass straight to the remote
 * API. dismiss, deny and isEligibleOpenPopup share counters and a millisecond dismissal timestamp
 * in settings.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.model.ModelBodyVerifyToken
import com.dalvolia.indonesia.model.ModelNotification
import com.dalvolia.indonesia.model.ModelVerifyToken
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.api.model.DetikAnalyticsEvent
import java.util.Calendar
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val repositorySettings: RepositorySettings,
    private val remoteApiNotification: RemoteApiNotification,
    private val repositorySession: RepositorySession,
) {

    // Falls back to the guest token when there is no user or the user registration yields nothing
    suspend fun registerToken() {
        repositorySession.getUserSession()?.id?.let { registerUserToken(it) } ?: registerGuestToken()
    }

    suspend fun unregisterToken() {
        // Same user-or-guest choice as registerToken; the unregister calls send neither session id
        // nor device id.
        repositorySession.getUserSession()?.id?.let { unregisterUserToken(it) } ?: unregisterGuestToken()
    }

    suspend fun openNotification(notificationId: String): ModelNotification? {
        return remoteApiNotification.openNotification(
            notificationId,
            "cnbc",
            "1",
            repositorySettings.appFirebaseToken,
        )
    }

    /**
     * Records that a push arrived, as an analytics event the tracker uploads with the others.
     */
    fun sendNotificationReceived(notificationId: String) {
        DetikTracker.sendEvent(DetikAnalyticsEvent(eventName = "notification_received", eventId = notificationId))
    }

    fun dismiss() {
        // Milliseconds, unlike the seconds used for newsletter timestamps; resetting viewPageCount
        // restarts the page count the popup waits for.
        repositorySettings.denyDismissNotificationTimestamp = Calendar.getInstance().timeInMillis
        repositorySettings.viewPageCount = 0
    }

    fun deny() {
        // Leaves the timestamp alone, so a deny by itself does not delay isEligibleOpenPopup.
        repositorySettings.denyCount += 1
    }

    fun isEligibleOpenPopup(): Boolean {
        val lastDenyTimestamp = repositorySettings.denyDismissNotificationTimestamp
        // Zero means no dismissal was recorded, so the popup is allowed without checking page
        // views.
        if (lastDenyTimestamp == 0L) {
            return true
        }
        val timeDiff = System.currentTimeMillis() - lastDenyTimestamp
        // Both must hold: more than 604800000 ms (seven days) since dismissal and at least six
        // page views, because both comparisons are strict greater-than.
        if (timeDiff > INTERVAL_MINIMUM && repositorySettings.viewPageCount > VIEW_PAGE_COUNT_MINIMUM) {
            return true
        }
        return false
    }

    fun isDenyMoreThanTwice(): Boolean {
        // True from the third deny onward; counts 0 to 2 return false.
        return repositorySettings.denyCount > 2
    }

    suspend fun verifyToken(body: ModelBodyVerifyToken): ModelVerifyToken? {
        return remoteApiNotification.verifyToken(body)
    }

    /**
     * The push token fills both of the first two parameters; the user id, session id and device id
     * tie it to its owner.
     */
    private suspend fun registerUserToken(userId: String) = remoteApiNotification.registerUserToken(
        repositorySettings.appFirebaseToken,
        repositorySettings.appFirebaseToken,
        "YOUR_NOTIFICATION_APP_ID",
        userId,
        "1",
        repositorySettings.appSessionId,
        DetikTracker.getDeviceID(),
    )

    private suspend fun registerGuestToken() = remoteApiNotification.registerGuestToken(
        repositorySettings.appFirebaseToken,
        repositorySettings.appFirebaseToken,
        "YOUR_NOTIFICATION_APP_ID",
        "1",
        DetikTracker.getDeviceID(),
    )

    private suspend fun unregisterUserToken(userId: String) = remoteApiNotification.unregisterUserToken(
        repositorySettings.appFirebaseToken,
        repositorySettings.appFirebaseToken,
        "YOUR_NOTIFICATION_APP_ID",
        userId,
        "1",
    )

    private suspend fun unregisterGuestToken() = remoteApiNotification.unregisterGuestToken(
        repositorySettings.appFirebaseToken,
        repositorySettings.appFirebaseToken,
        "YOUR_NOTIFICATION_APP_ID",
        "1",
    )

    companion object {
        const val VIEW_PAGE_COUNT_MINIMUM = 5
        const val INTERVAL_MINIMUM = 604800000
    }
}
