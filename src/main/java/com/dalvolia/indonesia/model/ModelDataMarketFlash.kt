/*
 * Wraps the ModelMarketflash list that Gson reads from the JSON "data" key; it stays null if that
 * key is absent.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

data class ModelDataMarketFlash(
    @SerializedName("data") var marketFlash: List<ModelMarketflash>?
)
