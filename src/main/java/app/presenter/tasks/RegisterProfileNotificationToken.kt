/*
 * Registers the notification token through the profile presenter's repository, then updates the
 * profile view on the presenter's main dispatcher by one path on success and another on failure.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Registers notification token.
 *
 * Steps:
 * 1. Execute token registration
 * 2. On success: Update view
 * 3. On failure: Turn app notification off and show it as unchecked in the view
 */
suspend fun registerProfileNotificationToken(presenterHome: PresenterHomeProfile) {
    try {
        presenterHome.notificationRepository.registerToken()
        withContext(presenterHome.mainDispatcher) {
            ProfileSettingsToastTask(presenterHome).execute()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown first, so a cancelled coroutine stops instead of being treated
        // as a failure that switches app notification off.
        throw e
    } catch (e: Exception) {
        // Failures from registration or from the success view update both land here; the stored
        // setting is cleared before the view changes.
        presenterHome.repositorySettings.appNotification = false
        withContext(presenterHome.mainDispatcher) {
            hideNotificationBadge(presenterHome)
        }
    }
}
