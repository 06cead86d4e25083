/*
 * Top-level Gson holder whose JSON data object is parsed into ModelQuoteInsertData, null when
 * missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteInsert {

    @SerializedName("data")
    @Expose
    var data: ModelQuoteInsertData? = null
}
