package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

/**
 * Handles loading failed notification
 */
internal class LoadingFailedNotifier(
    private val presenter: PresenterContentDetail
) {
    // Returns null when no view is attached
    suspend fun run(): Unit? {
        // A Unit result means an attached view received setLoadingFailed.
        return presenter.viewLayer?.setLoadingFailed()
    }
}
