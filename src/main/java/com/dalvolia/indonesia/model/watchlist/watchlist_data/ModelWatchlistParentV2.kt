/*
 * Wraps the watchlist content that Gson reads from the JSON key "categoryResult", leaving it null
 * when the key is absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistParentV2{
    @SerializedName("categoryResult")
    @Expose
    var watchlist:ModelWatchlistContentV2? = null
}
