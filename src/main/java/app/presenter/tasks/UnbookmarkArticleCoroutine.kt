/*
 * Removes a bookmark, refreshes the bookmark list, then records the unbookmark on the main
 * dispatcher. The first two steps run in the caller's context.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

suspend fun PresenterCollectionLatest.UnbookmarkArticleCoroutine(item: Article) {
    articleRepository.unBookmark(item)
    updateBookmarkList()
    withContext(mainDispatcher) {
        TrackArticleUnbookmark(this@UnbookmarkArticleCoroutine, item)
    }
}
