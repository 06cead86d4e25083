/*
 * One watchlist category with its ordered detail entries, parsed by Gson; snake_case JSON keys
 * such as created_date map onto camelCase properties.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ModelWatchlistContentData
(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("name")
        var nameKategori: String? = null,
        @Expose
        @SerializedName("created_date")
        var createdDate: String? = null,
        @Expose
        @SerializedName("updated_date")
        var updatedDate: String? = null,
        @Expose
        @SerializedName("akun_id")
        var akunId: Int? = null,
        @Expose
        @SerializedName("sort")
        var sort: Int? = null,
        @Expose
        @SerializedName("detail")
        var child: ArrayList<ModelWatchlistChild>? = null
)
