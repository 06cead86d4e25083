/*
 * One recommendation item with src and url, where trackingRec is read from the tracking_rec key.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

data class RecommendationTypeData(
        val src: String?,
        val url: String?,
        @SerializedName("tracking_rec")
        val trackingRec: String?
)
