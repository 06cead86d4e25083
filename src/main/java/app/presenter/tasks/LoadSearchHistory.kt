/*
 * Builds search history from stored watchlist history rows and the stored child rows for a code,
 * then shows both on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import kotlinx.coroutines.withContext

suspend fun LoadSearchHistory(presenter: PresenterSearchWatchlist, code: String) {

    val items = ArrayList<ModelMarketDataContent>()
    presenter.repositoryContent.contentDao().allWatchlistHistory().map {
        // Each history row is copied into a new content item with only its category id, name and
        // code set.
        val item = ModelMarketDataContent()
        // The safe call leaves the category id null when category_id is null.
        item.setCategoryid(it.category_id?.toInt())
        item.setName(it.name)
        item.setCode(it.code)
        items.add(item)
    }
    val childItems = presenter.repositoryContent.contentDao().allChild(code)
    withContext(presenter.mainDispatcher) { ShowSearchHistory(presenter, items, childItems) }
}
