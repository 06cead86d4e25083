/*
 * Passes history items and child rows to the view, with a flag that is true only when the
 * presenter holds a user session.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

suspend fun ShowSearchHistory(
    presenter: PresenterSearchWatchlist,
    items: ArrayList<ModelMarketDataContent>,
    childItems: List<ModelRoomWatchlistChild>,
) {
    if (presenter.userSession == null) presenter.viewLayer?.showHistory(items, childItems, false)
    else presenter.viewLayer?.showHistory(items, childItems, true)
}
