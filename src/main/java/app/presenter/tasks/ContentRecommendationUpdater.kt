package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

fun contentRecommendationUpdater(presenter: PresenterContentDetail, it: ArrayList<Any>, position: Int) {
    // Wraps the items in a copy of marketDetail, then updates the view at position.
    presenter.viewLayer?.updateContent(presenter.marketDetail.copy(it), position)
}
