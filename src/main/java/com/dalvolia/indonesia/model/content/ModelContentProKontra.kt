/*
 * Holds two optional labels read by Gson from "strlabel1" and "strlabel2", both null by default,
 * as a Parcelable value.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelContentProKontra(
    @SerializedName("strlabel1")
    var strlabel1: String? = null,
    @SerializedName("strlabel2")
    var strlabel2: String? = null
) : Parcelable
