package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation

/**
 * @param presenter The presenter instance to notify about the error.
 */
suspend fun RecommendationErrorNotifier(presenter: PresenterCollectionRecommendation) {
    // Uses -3; an empty recommendation list reports -5 instead.
    presenter.viewLayer?.showError(-3)
}
