/*
 * Refreshes bookmarks, then marks each article whose URL equals an entry in the presenter's
 * article list. After that it shows the list on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

suspend fun updateBookmarksAction(content: PresenterIndexContent, list: ArrayList<Article>) {
    content.updateBookmarks()

    list.forEach {
        it.bookmark = content.articleList.any { item -> item == it.url }
    }

    withContext(content.mainDispatcher) {
        showCollectionContentAction(content, list)
    }
}
