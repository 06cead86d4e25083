/*
 * Sends market data and watchlist children to the view's search result, with a flag set from
 * whether a user session exists.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.marketdata.ModelMarketData
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

suspend fun PresenterSearchWatchlist.ShowSearchResultCoroutine(
    marketDataModel: ModelMarketData?,
    resultDataContent: List<ModelRoomWatchlistChild>?
) {
    // No session gives false and any session gives true; the other two arguments are the same in
    // both branches.
    if (userSession == null) {
        // When viewLayer is null, nothing is shown.
        viewLayer?.showSearchResult(
            marketDataModel?.data,
            resultDataContent,
            false
        )
    } else {
        viewLayer?.showSearchResult(
            marketDataModel?.data,
            resultDataContent,
            true
        )
    }
}
