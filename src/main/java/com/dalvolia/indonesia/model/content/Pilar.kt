/*
 * Pairs a title with a URL read from the "landing_url" JSON key, both non-null and read-only.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pilar(
    @SerializedName("title")
    val title: String,
    @SerializedName("landing_url")
    val url: String
) : Parcelable
