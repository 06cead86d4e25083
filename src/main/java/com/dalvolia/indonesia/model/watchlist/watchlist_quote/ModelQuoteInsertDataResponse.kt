/*
 * Wraps one ModelWatchlistResponseContent under the key response; unlike
 * ModelQuoteDeleteDataResponse, a single object rather than a list is expected here.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistResponseContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteInsertDataResponse {

    @SerializedName("response")
    @Expose
    var response: ModelWatchlistResponseContent? = null
}
