/*
 * Middle layer of the category-delete reply. It reads the "category_delete" object, and the
 * property keeps the JSON key's snake_case name.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_delete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryDeleteContent {
    @Expose
    @SerializedName("category_delete")
    var category_delete: ModelWatchlistDeleteResponse? = null
}
