/*
 * Replaces the presenter's articleList with the bookmarks the repository returns, discarding the
 * list held before.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent

/**
 * Refreshes in-memory bookmark collection from repository.
 */
class RefreshBookmarksTask(
    private val presenter: PresenterIndexContent
) {
    suspend fun run() {
        presenter.articleList = presenter.articleRepository.getBookmarks()
    }
}
