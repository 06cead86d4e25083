/*
 * Unregisters the notification token and reports on the main dispatcher: a toast on success, or a
 * restored notification setting and checked state on failure.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class UnregisterTokenAction(private val presenter: PresenterHomeProfile) {
    suspend fun run() {
        try {
            presenter.notificationRepository.unregisterToken()
            withContext(presenter.mainDispatcher) {
                SettingsChangedToastAction(presenter).run()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not treated as a failed unregister.
            throw e
        } catch (e: Exception) {
            // Turns notifications back on, since the token is still registered.
            presenter.repositorySettings.appNotification = true
            withContext(presenter.mainDispatcher) {
                NotifCheckedAction(presenter).run()
            }
        }
    }
}
