package com.dalvolia.indonesia.monetize.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one width and height pair, both kept as nullable strings.
 */
data class Size(
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("height")
    val height: String? = null,
)
