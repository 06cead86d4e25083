/*
 * The JSON key detail_update_order is read into the Kotlin property detail_update, typed as
 * ModelQuoteList, so the two names differ.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteUpdateData(
    @SerializedName("detail_update_order")
    @Expose
    var detail_update: ModelQuoteList? = null
)
