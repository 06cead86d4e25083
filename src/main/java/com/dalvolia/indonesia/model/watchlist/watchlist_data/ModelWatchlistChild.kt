/*
 * Holds one detail entry of a watchlist category as Gson reads it from JSON; each key fills the
 * nullable property of the same name, which stays null when the key is absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and as a data
 * class it gets value equality and copy().
 */
data class ModelWatchlistChild(
        @Expose
        @SerializedName("appid")
        var appid: Int? = null,
        @Expose
        @SerializedName("createdDate")
        var createdDate: String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("idKanal")
        var idKanal: Int? = null,
        @Expose
        @SerializedName("nameDetail")
        var nameDetail: String? = null,
        @Expose
        @SerializedName("prefix")
        var prefix: String? = null,
        @Expose
        @SerializedName("sort")
        var sort: Int? = null,
        @Expose
        @SerializedName("updatedDate")
        var updatedDate: String? = null
)
