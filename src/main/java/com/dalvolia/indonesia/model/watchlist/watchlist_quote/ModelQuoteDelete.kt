/*
 * Gson target for a quote-delete reply. It holds only the "data" object, which stays null when the
 * key is absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteDelete {
    @Expose
    @SerializedName("data")
    var data: ModelQuoteDeleteData? = null
}
