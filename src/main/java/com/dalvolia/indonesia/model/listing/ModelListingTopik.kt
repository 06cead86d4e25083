/*
 * Holds one topic listing entry read from JSON by Gson, with its parent id and name, nested
 * content, image and link.
 */
package com.dalvolia.indonesia.model.listing

import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelImage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so ModelListingContent and ModelImage
 * must be parcelable too; absent JSON keys leave fields null.
 */
@Parcelize
data class ModelListingTopik(
    @SerializedName("idparent")
    var idParent: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("namaparent")
    var namaParent: String?,
    @SerializedName("items")
    var items: ModelListingContent?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("summary")
    var summary: String?,
    @SerializedName("images")
    var images: ModelImage?,
    @SerializedName("url")
    var url: String?
) : Parcelable
