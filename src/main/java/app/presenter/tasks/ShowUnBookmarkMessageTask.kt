package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent

/**
 * Shows a message when an article is removed from bookmarks.
 */
class ShowUnBookmarkMessageTask(
    private val presenter: PresenterIndexContent
) {
    suspend fun run() {
        // Does nothing when no view layer is attached.
        presenter.viewLayer?.showSuccessUnBookmarkMessage()
    }
}
