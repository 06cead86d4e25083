package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular

/**
 * This turns the loading indicator on, and PopularHideLoadingTask turns it off.
 */
class PopularShowLoadingTask(
    private val presenter: PresenterCollectionPopular
) {

    // Yields null when no view is attached
    suspend fun execute() = presenter.viewLayer?.showLoading(true)
}
