/*
 * Asks the view, if attached, to show the settings-changed toast.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile

class SettingsChangedToastAction(private val presenter: PresenterHomeProfile) {
    suspend fun run() {
        presenter.viewLayer?.showChangedSettingsToast()
    }
}
