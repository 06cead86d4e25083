/*
 * The outermost level of the reply. Each level below is nullable, so reading the created category
 * needs a null-safe chain.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Create reply path: data, then category_insert, then category and response.
 */
class ModelWatchlist {
    @SerializedName("data")
    @Expose
    var data: ModelWatchlistCategoryData? = null
}
