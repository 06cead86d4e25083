/*
 * Gson holder whose detail_insert key maps to a single ModelQuoteInsertDataResponse, left null
 * when that key is missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteInsertData(
    @SerializedName("detail_insert")
    @Expose
    var detail_insert: ModelQuoteInsertDataResponse? = null
)
