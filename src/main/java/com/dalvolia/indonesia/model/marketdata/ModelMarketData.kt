/*
 * Gson fills data from the reply; @Expose matters only if the Gson instance excludes unexposed
 * fields.
 */
package com.dalvolia.indonesia.model.marketdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of market_data/search_quote: the matching quotes sit under "data".
 */
class ModelMarketData {
    @SerializedName("data")
    @Expose
    var data: List<ModelMarketDataContent>? = null
}
