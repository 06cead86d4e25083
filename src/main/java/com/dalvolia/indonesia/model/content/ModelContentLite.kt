/*
 * Holds the short form of a content item, with each field marked @Expose so Gson keeps it when
 * exposure filtering is enabled.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelContentLite(
    @Expose
    @SerializedName("image")
    var image: String? = "",

    @Expose
    @SerializedName("resume")
    var resume: String? = "",

    @Expose
    @SerializedName("title")
    var title: String? = "",
) : Parcelable
