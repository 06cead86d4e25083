/*
 * Holds a focus entry read from JSON by Gson, with its images, metadata and ModelItemFeed list. It
 * can be passed between Android components as a Parcelable.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads focusId from either fokus_id or id. All fields are nullable, so any key missing from
 * the JSON leaves its field null.
 */
@Parcelize
data class ModelFocus(

    @SerializedName(value = "fokus_id", alternate = ["id"])
    var focusId: String?,

    @SerializedName("images")
    var images: ModelImage?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("items")
    var items: ArrayList<ModelItemFeed>?,

    @SerializedName("summary")
    var summary: String?,

    @SerializedName("idparent")
    var parentId: Int?,

    @SerializedName("namaparent")
    var parentName: String?,

    @SerializedName("metadata")
    var metadata: ModelMetadata?,

    @SerializedName("url")
    var urlFocus: String?

): Parcelable
