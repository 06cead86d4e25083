/*
 * Top-level Gson holder whose JSON data object is parsed into ModelWatchlistCategoryRenameContent,
 * null when missing.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_rename

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryRename {
    @SerializedName("data")
    @Expose
    var data: ModelWatchlistCategoryRenameContent? = null
}
