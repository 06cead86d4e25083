/*
 * Holds watchlist data, its quotes and any error or update text in mutable fields.
 */
package com.dalvolia.indonesia.model.cnbc2

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

/**
 * Every field has a default, so ModelCNBC2Watchlist() builds an empty instance; quotes is never
 * null.
 */
data class ModelCNBC2Watchlist(
    var watchlist: ModelWatchlistContentData? = null,
    var quotes: List<ModelRoomQuote> = emptyList(),
    var exception: Exception? = null,
    var errorMsg: String? = null,
    var lastUpdate: String? = null
)
