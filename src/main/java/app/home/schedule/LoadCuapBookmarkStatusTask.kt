/*
 * Stores the given list on the presenter, refreshes the bookmark list, sets each article's
 * bookmark flag by whether its url is in the presenter's bookmarks, then shows the articles
 * through the view on the main dispatcher.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex
import com.dalvolia.indonesia.model.ArticleList
import kotlinx.coroutines.withContext

/**
 * Schedule Task: Display bookmark status
 */
class LoadCuapBookmarkStatusTask(
        private val presenter: PresenterCuapCuanIndex,
        private val list: ArticleList?
) {

    suspend fun execute() {
        presenter.articleList = list
        presenter.updateBookmarkList()
        // If the list or its articles is null, nothing is flagged or displayed.
        presenter.articleList?.let { articleList ->
            articleList.articles?.let { articles ->
                for (article in articles) {
                    article.isBookmark = presenter.bookmarks.contains(article.url)
                }
                withContext(presenter.mainDispatcher) { DisplayCuapCuanProgramTask(presenter, articles).execute() }
            }
        }
    }
}
