/*
 * Top-level body of a watchlist reply: Gson fills the account, the category list, paging and
 * status from their JSON keys, and leaves each null when it is missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ModelWatchlistContent {
    @Expose
    @SerializedName("akun")
    var akun: ModelWatchlistAkun? = null

    /**
     * Read from the JSON key categories, despite the property name data.
     */
    @Expose
    @SerializedName("categories")
    var data: ArrayList<ModelWatchlistContentData>? = null

    @Expose
    @SerializedName("lastupdate")
    var lastupdate: String? = null

    @Expose
    @SerializedName("paging")
    var paging: ModelWatchlistPaging? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
}
