/*
 * V2 category record parsed by Gson: the detail array becomes ModelWatchlistChildV2 entries, and
 * it carries a storage number where the other version has dates and an account id.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ModelWatchlistContentDataV2 {
    @Expose
    @SerializedName("detail")
    var child: ArrayList<ModelWatchlistChildV2>? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var nameKategori: String? = null

    @Expose
    @SerializedName("sort")
    var sort: Int? = null

    @Expose
    @SerializedName("storage")
    var storage: Int? = null
}
