/*
 * Holds one detail entry of a V2 watchlist category as Gson reads it; compared with
 * ModelWatchlistChild it has no prefix, and absent keys leave properties null.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistChildV2 {
    @Expose
    @SerializedName("appid")
    var appid: Int? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    /**
     * Typed as String here, while ModelWatchlistChild carries an Int idKanal instead.
     */
    @Expose
    @SerializedName("idCategory")
    var idCategory: String? = null

    @Expose
    @SerializedName("nameDetail")
    var nameDetail: String? = null

    @Expose
    @SerializedName("sort")
    var sort: Int? = null

    @Expose
    @SerializedName("updatedDate")
    var updatedDate: String? = null
}
