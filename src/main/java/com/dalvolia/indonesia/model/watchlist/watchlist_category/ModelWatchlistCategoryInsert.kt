/*
 * The third level of the create reply, pairing the new category with the mutation's result.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryInsert {
    @SerializedName("category")
    @Expose
    var category: ModelWatchlistCategoryResponse? = null

    /**
     * The shared result block, described in ModelWatchlistResponseContent.
     */
    @SerializedName("response")
    @Expose
    var response: ModelWatchlistResponseContent? = null
}
