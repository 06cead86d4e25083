/*
 * Payload under value that carries a list of data entries, a meta block and the reqId string, each
 * defaulting to null.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

data class ValueRecommendation(
    @SerializedName("data")
        val data: List<DataRecommendation>? = null,
    @SerializedName("meta")
        val meta: Meta? = null,
    @SerializedName("reqId")
        val reqId: String? = null)
