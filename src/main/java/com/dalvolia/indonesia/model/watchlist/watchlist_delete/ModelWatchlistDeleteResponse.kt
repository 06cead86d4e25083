/*
 * Innermost layer of the category-delete reply. Gson fills response from the "response" object,
 * reusing the content type from the watchlist_category package.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_delete

import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistResponseContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistDeleteResponse {
    @Expose
    @SerializedName("response")
    var response: ModelWatchlistResponseContent? = null
}
