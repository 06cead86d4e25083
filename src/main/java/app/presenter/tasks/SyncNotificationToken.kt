/*
 * Matches the server token state to the notification setting: enabled registers the token and
 * disabled unregisters it.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash

internal suspend fun PresenterSplash.SyncNotificationToken() {
    val appNotification = settings.appNotification
    try {
        if (appNotification) {
            val userSession = userRepository.getUserSession()
            // Both branches act only for a session with a non-null id, so without one nothing is
            // sent.
            if (userSession != null && userSession.id != null) {
                notificationRepository.registerToken()
            }
        } else {
            val userSession = userRepository.getUserSession()
            if (userSession != null && userSession.id != null) {
                notificationRepository.unregisterToken()
            }
        }
    } catch (e: Exception) {

    }
}
