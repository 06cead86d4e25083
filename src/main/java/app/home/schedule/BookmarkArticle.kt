/*
 * Saves the article as a bookmark through the repository and refreshes bookmarks, then shows the
 * success message on mainDispatcher.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

suspend fun PresenterHomeWatch.BookmarkArticle(article: Article) {
    articleRepository.bookmark(article)
    updateBookmarks()
    withContext(mainDispatcher) {
        ShowBookmarkSuccess()
    }
}
