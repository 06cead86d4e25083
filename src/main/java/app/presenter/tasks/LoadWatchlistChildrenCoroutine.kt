/*
 * Reads every stored child row for the watchlist id, then passes the list to
 * UpdateQuoteListCoroutine on mainDispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote
import kotlinx.coroutines.withContext

internal suspend fun PresenterEditQuote.loadWatchlistChildrenCoroutine(watchlistId : String) {
    val allChildren = contentRepository.contentDao().allChild(watchlistId)
    val childrenSize = allChildren.size

    withContext(mainDispatcher) {
        UpdateQuoteListCoroutine(allChildren)
    }
}
