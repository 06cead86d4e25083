/*
 * Gson model for one ad position, holding its ad, allowed sizes, name, label and template id;
 * every field is nullable and defaults to null.
 */
package com.dalvolia.indonesia.monetize.model

import com.google.gson.annotations.SerializedName

data class Position(
    @SerializedName("ad_id")
    val adId: String? = null,
    @SerializedName("ad")
    val ad: Ad? = null,
    @SerializedName("size")
    val size: List<Size>? = null,
    @SerializedName("position_name")
    val positionName: String? = null,
    @SerializedName("position_label")
    val positionLabel: String? = null,
    @SerializedName("template_id")
    val templateId : String? = null
)
