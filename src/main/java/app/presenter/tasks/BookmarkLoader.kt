/*
 * Fetches bookmarked articles from the presenter's repository in the caller's context, then
 * applies them on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark
import kotlinx.coroutines.withContext

suspend fun bookmarkLoader(presenter: PresenterCollectionBookmark) {
    val it = presenter.articleRepository.getBookmarkContent()
    withContext(presenter.mainDispatcher) {
        bookmarkListUpdate(presenter, it)
    }
}
