/*
 * Reads the watchlist children for a group from the content DAO. It passes them, with the given
 * market data, to ShowSearchResultCoroutine on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.marketdata.ModelMarketData
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import kotlinx.coroutines.withContext

suspend fun PresenterSearchWatchlist.LoadWatchlistChildCoroutine(
    groupId: String?,
    marketDataModel: ModelMarketData?
) {
    // The DAO read runs in the caller's context; only the hand-off to the view switches to
    // mainDispatcher.
    val watchlistChildData: List<ModelRoomWatchlistChild> = repositoryContent.contentDao()
        .allChild(groupId)
    withContext(mainDispatcher) {
        ShowSearchResultCoroutine(marketDataModel, watchlistChildData)
    }
}
