/*
 * Middle layer of this nesting: the category_update key is parsed into
 * ModelWatchlistCategoryRenameResponse, and stays null if absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_rename

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryRenameContent {
    @SerializedName("category_update")
    @Expose
    var category_update: ModelWatchlistCategoryRenameResponse? = null
}
