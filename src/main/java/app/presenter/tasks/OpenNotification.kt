/*
 * Marks a notification as opened, skipping empty ids. Exceptions from the repository are caught
 * and dropped.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

suspend fun PresenterContentDetail.OpenNotification(id: String) {
    try {
        if (id.isNotEmpty()) {
            notificationRepository.openNotification(id)
        }
    } catch (ignored: Exception) {
    }
}
