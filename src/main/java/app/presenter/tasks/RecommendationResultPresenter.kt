package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import com.dalvolia.indonesia.model.Article

/**
 * @param presenter The presenter instance to notify about the results.
 */
suspend fun RecommendationResultPresenter(items: List<Article>, presenter: PresenterCollectionRecommendation) {
    // An empty result is reported as -5, separate from the -3 used by RecommendationErrorNotifier.
    if (items.isEmpty()) {
        presenter.viewLayer?.showError(-5)
    } else {
        presenter.viewLayer?.showRecommendations(items)
    }
}
