/*
 * Gson fills these fields from the reply. Every field is nullable, so one the server omits stays
 * null rather than zero.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The category created by category_insert.
 */
class ModelWatchlistCategoryResponse {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("storage")
    @Expose
    var storage: Int? = null

    @SerializedName("sort")
    @Expose
    var sort: Int? = null
}
