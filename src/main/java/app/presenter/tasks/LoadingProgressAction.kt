package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch

/**
 * Handles loading progress display for search operations
 */
internal class LoadingProgressAction(
    private val presenter: PresenterSearch
) {
    /**
     * Delegates to the presenter on whatever dispatcher the caller uses.
     */
    suspend fun run() = presenter.setLoadingProgress()
}
