/*
 * Wraps the JSON object found under the key "categoryResult" and exposes it as the watchlist
 * property.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistParent {
    @Expose
    @SerializedName("categoryResult")
    var watchlist: ModelWatchlistContent? = null
}
