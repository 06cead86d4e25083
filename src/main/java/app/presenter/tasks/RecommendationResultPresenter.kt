package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation

/**
 * @param presenter The presenter instance to notify about the results.
 */
suspend fun RecommendationResultPresenter(items: ArrayList<Any>, presenter: PresenterCollectionRecommendation) {
    // An empty result is reported as -5, separate from the -3 used by RecommendationErrorNotifier.
    if (items.isEmpty()) {
        presenter.viewLayer?.showError(-5)
    } else {
        presenter.viewLayer?.showRecommendations(items)
    }
}
