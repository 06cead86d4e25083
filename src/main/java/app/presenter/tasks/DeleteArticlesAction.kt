/*
 * Deletes the given articles through the content repository's DAO, then clears the bookmark
 * selection on the presenter's main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

/**
 * Handles deleting articles from bookmark collection
 */
internal class DeleteArticlesAction(
    private val presenter: PresenterCollectionBookmark,
    private val articles: Array<Article>
) {
    suspend fun delete() {
        try {
            val articleDao = presenter.repositoryContent.articleDao()
            articleDao.deleteContent(*articles)
            // This runs only if the delete did not throw, so a failed delete leaves the selection
            // as it was.
            withContext(presenter.mainDispatcher) {
                presenter.setClearSelectedBookmark()
            }
        } catch (e: Exception) {
            // Delete failed - silently handle
        }
    }
}
