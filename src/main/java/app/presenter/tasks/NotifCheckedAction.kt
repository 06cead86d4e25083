/*
 * Asks the view, if attached, to show the notification option as checked.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile

class NotifCheckedAction(private val presenter: PresenterHomeProfile) {
    suspend fun run() {
        presenter.viewLayer?.showNotifChecked(true)
    }
}
