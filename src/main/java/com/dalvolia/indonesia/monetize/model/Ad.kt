/*
 * Gson model holding the JSON keys source and type, both defaulting to null.
 */
package com.dalvolia.indonesia.monetize.model

import com.google.gson.annotations.SerializedName

data class Ad(
    @SerializedName("source") val source: String?= null,
    @SerializedName("type") val type: String?= null
)
