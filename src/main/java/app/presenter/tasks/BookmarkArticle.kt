/*
 * Bookmarks an article, refreshes the bookmark state, and then shows the result in the view on the
 * main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

suspend fun PresenterContentDetail.BookmarkArticle(articleToBookmark: Article) {
    articleRepository.bookmark(articleToBookmark)
    updateBookmarks()
    // show result
    withContext(mainDispatcher) {
        ShowBookmarkResult(articleToBookmark)
    }
}
