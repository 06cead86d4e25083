/*
 * V2 watchlist reply body: Gson reads the category list, the lastupdate string and a
 * ModelWatchlistResponse object, and any absent key leaves its property null.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ModelWatchlistContentV2 {
    @Expose
    @SerializedName("categories")
    var categories: ArrayList<ModelWatchlistContentDataV2>? = null

    @Expose
    @SerializedName("lastupdate")
    var lastupdate: String? = null

    @Expose
    @SerializedName("response")
    var response: ModelWatchlistResponse? = null
}
