/*
 * Wraps the JSON object under the key data as a ModelWatchlistParent, which is null when that key
 * is absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistData {
    @Expose
    @SerializedName("data")
    var data: ModelWatchlistParent? = null

}
