/*
 * Innermost layer: a single ModelWatchlistResponseContent under the key response, the same shape
 * ModelQuoteInsertDataResponse uses.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_rename

import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistResponseContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistCategoryRenameResponse {
    @SerializedName("response")
    @Expose
    var response: ModelWatchlistResponseContent? = null
}
