/*
 * Asks the view layer, when non-null, to show its loading indicator.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation

suspend fun RecommendationLoadingShower(presenter: PresenterCollectionRecommendation) {
    presenter.viewLayer?.showLoading()
}
