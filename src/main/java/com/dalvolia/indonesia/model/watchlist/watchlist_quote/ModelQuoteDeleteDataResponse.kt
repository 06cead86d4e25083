/*
 * Gson holder for the list under the JSON key response, each element parsed as
 * ModelWatchlistResponseContent; the list stays null when the key is absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistResponseContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteDeleteDataResponse {
    @SerializedName("response")
    @Expose
    var response: List<ModelWatchlistResponseContent>? = null
}
