package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import com.dalvolia.indonesia.model.Article

/**
 * Removes one article from bookmarks and refreshes the presenter's bookmark list.
 */
class UnBookmarkRecommendationTask(
    private val presenter: PresenterCollectionRecommendation,
    private val article: Article
) {
    suspend fun run() {
        // Refreshes the list after removal so it no longer holds this article.
        presenter.articleRepository.unBookmark(article)
        presenter.updateBookmarkList()
    }
}
