/*
 * Outer recommendation reply in which Gson reads the code, message and value keys, and each field
 * defaults to null.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

data class RecommendationResponse(
        @SerializedName("code")
        val code: Int? = null,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("value")
        val value: ValueRecommendation? = null)
