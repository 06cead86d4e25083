package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation

/**
 * Hides recommendation loading state after async work completes.
 */
class HideRecommendationLoadingTask(
    private val presenter: PresenterCollectionRecommendation
) {
    suspend fun run() {
        // Does nothing when no view layer is attached.
        presenter.viewLayer?.hideLoading()
    }
}
