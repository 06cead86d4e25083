/*
 * Holds the payload of a watchlist update, mapping the JSON key "category_update_order" onto
 * detail_update.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_update

import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves detail_update null when that key is missing or null.
 */
@StabilityInferred(parameters = 0)
class ModelWatchlistUpdateData(

    @SerializedName("category_update_order")
    @Expose
    var detail_update: ModelQuoteList? = null

)
