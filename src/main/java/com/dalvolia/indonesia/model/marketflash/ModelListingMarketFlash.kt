/*
 * A wrapper for Gson; data stays null, not empty, when the reply has no "data" key.
 */
package com.dalvolia.indonesia.model.marketflash

import com.dalvolia.indonesia.model.ModelMarketflash
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the marketflash listing: the flashes sit under "data".
 */
class ModelListingMarketFlash {
    @SerializedName("data")
    @Expose
    var data: ArrayList<ModelMarketflash>? = null
}
