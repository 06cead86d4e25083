/*
 * Gson holder for a list of ModelWatchlistResponseContent under the key response;
 * ModelQuoteUpdateData reuses this class as its nested payload.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistResponseContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteList {
    @SerializedName("response")
    @Expose
    var response: List<ModelWatchlistResponseContent>? = null
}
