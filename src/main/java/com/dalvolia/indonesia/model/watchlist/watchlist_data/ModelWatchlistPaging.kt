/*
 * Holds paging figures that Gson reads from JSON. Each count stays null when its key is absent
 * from the payload.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistPaging {
    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = null

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int? = null

    @Expose
    @SerializedName("totalPages")
    var totalPages: Int? = null
}
