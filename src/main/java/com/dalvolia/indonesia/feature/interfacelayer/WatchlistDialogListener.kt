/*
 * Watchlist dialog callbacks for choosing a watchlist for a quote, closing the dialog, and
 * creating a watchlist.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

interface WatchlistDialogListener {
    fun onSelected(code: ModelRoomQuote, selected: ModelWatchlistContentData)
    fun onClose()
    fun onCreateWatchlist(code: String, watchlistName: String)
    /**
     * Argument-free overload of onCreateWatchlist, separate from the version that takes a code and
     * a name.
     */
    fun onCreateWatchlist()
}
