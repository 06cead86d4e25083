/*
 * Top-level quote reply decoded by Gson: a list of quote rows plus string metadata. Each property
 * stays null when its key is missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuote {
    /**
     * An empty JSON array yields an empty list, while a missing key leaves null, so readers must
     * handle both.
     */
    @Expose
    @SerializedName("data")
    var data: ArrayList<ModelQuoteData>? = null

    @Expose
    @SerializedName("dataname")
    var dataname: String? = null

    @Expose
    @SerializedName("last_update")
    var lastUpdate: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("source")
    var source: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null
}
