/*
 * Gson maps the JSON key detail_delete into this holder; the field stays null when the key is
 * missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteDeleteData(
    @SerializedName("detail_delete")
    @Expose
    var detail_delete: ModelQuoteDeleteDataResponse? = null
)
