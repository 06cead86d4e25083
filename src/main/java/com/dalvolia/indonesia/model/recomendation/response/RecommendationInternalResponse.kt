/*
 * Pairs one head block with a list of body entries, and both default to null when the reply omits
 * them.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

data class RecommendationInternalResponse(
    @SerializedName("head")
        val head: RecommendationDataHead? = null,
    @SerializedName("body")
        val body: List<RecommendationDataBody>? = null)
