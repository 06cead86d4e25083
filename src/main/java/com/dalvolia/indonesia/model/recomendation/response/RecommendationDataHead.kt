/*
 * Holds the head block of a recommendation reply, which Gson fills from the timestamp, type and
 * version keys.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

data class RecommendationDataHead (
        @SerializedName("timestamp")
        val timestamp: Long? = null,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("version")
        val version: String? = null
)
