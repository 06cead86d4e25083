/*
 * Bookmarks an article through the repository, then has the presenter refresh its bookmark list so
 * the list includes it.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import com.dalvolia.indonesia.model.Article

class BookmarkArticleAction(
    private val presenter: PresenterCollectionRecommendation,
    private val article: Article
) {
    suspend fun run() {
        presenter.articleRepository.bookmark(article)
        presenter.updateBookmarkList()
    }
}
