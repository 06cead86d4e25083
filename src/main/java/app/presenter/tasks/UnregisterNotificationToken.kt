/*
 * Unregisters the notification token and discards any Exception, so callers never see a failure.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeParent

internal suspend fun PresenterHomeParent.UnregisterNotificationToken() {
    try {
        this.notificationRepository.unregisterToken()
    } catch (e: Exception) {

    }
}
