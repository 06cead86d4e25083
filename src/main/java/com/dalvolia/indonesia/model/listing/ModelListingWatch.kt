/*
 * Gson target for a watch listing, pairing a schedule list with a popular feed list.
 */
package com.dalvolia.indonesia.model.listing

import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName

/**
 * Both lists default to null, so callers must null-check them.
 */
data class ModelListingWatch(

    @SerializedName("jadwal")
    val jadwal: List<Schedule>? = null,
    @SerializedName("terpopuler")
    val terpopuler: List<ModelItemFeed>? = null
)
