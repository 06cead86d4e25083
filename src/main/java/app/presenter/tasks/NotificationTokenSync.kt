/*
 * Registers or unregisters the notification token, depending on the app-notification preference.
 * Either call happens only when the current user session has a non-null id.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterOAuth2018

/**
 * Handles notification token synchronization
 */
internal class NotificationTokenSync(
    private val presenter: PresenterOAuth2018
) {
    suspend fun run() {
        // Errors from the register or unregister call are ignored and do not reach the caller of
        // run.
        if (presenter.preferences.appNotification) {
            if (presenter.sessionManager.getUserSession()?.id != null) {
                try {
                    presenter.notificationRepository.registerToken()
                } catch (e: Exception) {
                    // Registration failed - ignored
                }
            }
        } else {
            if (presenter.sessionManager.getUserSession()?.id != null) {
                try {
                    presenter.notificationRepository.unregisterToken()
                } catch (e: Exception) {
                    // Unregister failed - ignored
                }
            }
        }
    }
}
