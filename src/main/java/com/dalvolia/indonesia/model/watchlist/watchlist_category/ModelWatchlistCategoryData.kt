/*
 * The second level of the create reply.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryData {
    /**
     * Named category in code, but mapped from the "category_insert" key.
     */
    @SerializedName("category_insert")
    @Expose
    var category: ModelWatchlistCategoryInsert? = null
}
