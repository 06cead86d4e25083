/*
 * Bookmarks an article, refreshes the presenter's bookmark list, then tracks the bookmark on the
 * main dispatcher. Tracking runs only after both earlier calls return.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

class LatestBookmarkTask(
    private val presenter: PresenterCollectionLatest,
    private val article: Article
) {

    suspend fun execute() {
        presenter.articleRepository.bookmark(article)
        presenter.updateBookmarkList()
        withContext(presenter.mainDispatcher) {
            presenter.TrackLatestBookmark(article)
        }
    }
}
