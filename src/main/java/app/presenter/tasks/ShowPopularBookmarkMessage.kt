/*
 * Shows the bookmark success message on the popular view, only if a view is attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular

internal suspend fun PresenterCollectionPopular.ShowPopularBookmarkMessage() {
    this.viewLayer?.showSuccessBookmarkMessage()
}
