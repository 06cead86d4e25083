package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile

/**
 * This runs on the caller's dispatcher, and no switch to the main dispatcher is made.
 */
class ProfileSettingsToastTask(
    private val presenter: PresenterHomeProfile
) {

    // Yields null when no view is attached
    suspend fun execute() = presenter.viewLayer?.showChangedSettingsToast()
}
