/*
 * Removes an article's bookmark in the repository and refreshes the presenter's bookmarks. Then,
 * on the main dispatcher, it confirms the removal and reports it for tracking.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

class UnbookmarkAndRefresh(
    private val presenter: PresenterContentDetail,
    private val article: Article
) {

    suspend fun invoke() {
        presenter.articleRepository.unBookmark(article)
        presenter.updateBookmarks()
        withContext(presenter.mainDispatcher) {
            presenter.viewLayer?.showSuccessUnBookmarkMessage()

            // The indicator is cleared only when the unbookmarked article is the one on display.
            // The same url comparison is passed to trackBookmark.
            if(presenter.articleContent?.url == article.url)
                presenter.viewLayer?.showBookmarkIndicator(false)

            presenter.viewLayer?.trackBookmark(
                article,
                false,
                presenter.articleContent?.url == article.url
            )
        }
    }

}
