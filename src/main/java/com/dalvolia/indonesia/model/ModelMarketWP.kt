/*
 * Holds one market quote row that Gson builds from JSON keys such as CF_LAST and PCTCHNG, and that
 * Android passes between components as a Parcelable.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dalvolia.indonesia.model.item.CollectionItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key leaves null. isAddedToWatchlist is transient, so
 * Gson's default settings neither read nor write it.
 */
@SuppressLint("Parcelize")
@Parcelize
data class ModelMarketWP(
    @SerializedName("CF_NAME")
    var cfName: String?,
    @SerializedName("NAME")
    var name: String?,
    @SerializedName("CODE")
    var code: String?,
    @SerializedName("PCTCHNG")
    var percentChanged: Double?,
    @SerializedName("CF_LAST")
    var cfLast: Double?,
    @SerializedName("CF_NETCHNG")
    var cfNetChanged: Double?,
    @SerializedName("CF_BID")
    var cfBid: Double?,
    @SerializedName("CF_CLOSE")
    var cfClose: Double?,
    @SerializedName("CF_YIELD")
    var cfYield: Double?,
    @SerializedName("CATEGORY_ID")
    var categoryId: String? = null,
    @Transient
    var isAddedToWatchlist: Boolean = false
) : Parcelable, CollectionItem
