/*
 * Holds a search presenter and one article so the bookmark can be made later through the
 * presenter's article repository.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch
import com.dalvolia.indonesia.model.Article

/**
 * Handles bookmarking an article operation
 */
internal class BookmarkSearchArticleAction(
    private val presenter: PresenterSearch,
    private val article: Article
) {
    /**
     * Each run bookmarks the same captured article again.
     */
    suspend fun run() {
        // Nothing is caught here, so a bookmark failure reaches the caller.
        presenter.articleRepository.bookmark(article)
    }
}
