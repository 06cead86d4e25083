/*
 * Describes one named collection read from JSON through Gson and passed as a Parcelable.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only name is declared non-null; id and icon may be null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ModelWatchlistCollection(
    @SerializedName("id")
    var id: Int?,

    @SerializedName("name")
    var name: String,

    @SerializedName("icon")
    var icon: Int?
) : Parcelable
