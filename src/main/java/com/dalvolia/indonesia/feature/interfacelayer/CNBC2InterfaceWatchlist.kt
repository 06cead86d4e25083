/*
 * Callback contract that a watchlist host implements: adding a symbol to a category, login, adding
 * or removing an item, show more, selecting a stock and sending analytics.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

interface CNBC2InterfaceWatchlist {

    fun onWatchlistAddSymbolClicked(idCategory: String)

    fun onLoginClick()

    /**
     * isAddAction picks add versus remove, and watchlist may be null; changeWatchlistStatus is a
     * Boolean callback that the implementer can invoke to hand back a status.
     */
    fun onWatchlistItemAddedOrRemoved(
        data: ModelRoomQuote,
        watchlist: ModelWatchlistContentData?,
        isAddAction: Boolean,
        changeWatchlistStatus: (Boolean) -> Unit
    )
    fun onWatchlistShowMoreClicked()
  fun onWatchlistStockSelected(url: String, code: String?, name: String?, categoryId: Int)
  fun sendAnalyticsInfoWatchlist()

}
