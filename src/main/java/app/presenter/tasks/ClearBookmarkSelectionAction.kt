/*
 * Forwards to the bookmark presenter's clear-selected-bookmark call and returns whatever that
 * suspending call returns.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark

/**
 * Handles clearing the selected bookmark
 */
internal class ClearBookmarkSelectionAction(
    private val presenter: PresenterCollectionBookmark
) {
    suspend fun run() = presenter.setClearSelectedBookmark()
}
