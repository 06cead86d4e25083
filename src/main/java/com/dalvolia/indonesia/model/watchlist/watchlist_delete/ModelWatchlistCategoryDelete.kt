/*
 * Outer layer of a category-delete reply: Gson decodes the "data" object into the content type.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_delete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryDelete {
    @Expose
    @SerializedName("data")
    var data: ModelWatchlistCategoryDeleteContent? = null
}
