/*
 * Removes one bookmark, refreshes the presenter's bookmarks, then shows the unbookmark message on
 * the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

/**
 * Removes a single article from bookmarks using the index-content presenter flow.
 */
class UnBookmarkArticleTask(
    private val presenter: PresenterIndexContent,
    private val article: Article
) {
    suspend fun run() {
        // Removal comes first so updateBookmarks runs after the repository change.
        presenter.articleRepository.unBookmark(article)
        presenter.updateBookmarks()
        withContext(presenter.mainDispatcher) {
            ShowUnBookmarkMessageTask(presenter).run()
        }
    }
}
