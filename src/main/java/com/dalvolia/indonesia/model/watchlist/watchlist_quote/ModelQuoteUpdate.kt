/*
 * Top-level Gson holder whose JSON data object is parsed into ModelQuoteUpdateData, null when
 * missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteUpdate {
    @SerializedName("data")
    @Expose
    var data: ModelQuoteUpdateData? = null
}
