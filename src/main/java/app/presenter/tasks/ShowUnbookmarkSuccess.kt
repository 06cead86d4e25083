package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular

/**
 * Shows the unbookmark success message in the view.
 * 
 * @param presenterPopular Presenter for popular collection
 */
suspend fun showUnbookmarkSuccess(presenterPopular: PresenterCollectionPopular) {
    // Skipped silently when viewLayer is null and no view is attached.
    presenterPopular.viewLayer?.showSuccessUnBookmarkMessage()
}
