/*
 * Gson-mapped wrapper for a watchlist update response.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_update

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ModelWatchlistUpdate {

    /**
     * Stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    var data: ModelWatchlistUpdateData? = null

}
