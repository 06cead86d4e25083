/*
 * Wraps the JSON "market_info" array as a list of ModelMarketWidget, starting empty.
 */
package com.dalvolia.indonesia.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ModelMarketInfo(
    @SerializedName("market_info") var marketInfo : List<ModelMarketWidget> = emptyList()
)
