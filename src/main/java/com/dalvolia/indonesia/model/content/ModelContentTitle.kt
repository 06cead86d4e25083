/*
 * Gson fills these three nullable strings from the matching JSON keys, and @Parcelize generates
 * the code that writes them to a Parcel.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelContentTitle(
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("url")
    var url: String?,
) : Parcelable
