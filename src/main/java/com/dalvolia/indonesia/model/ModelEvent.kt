/*
 * Holds one event entry read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.dalvolia.indonesia.model.detail.DetailArticleData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key isKey fills keyEvent, and highlight falls back to false when a Kotlin caller leaves
 * it out.
 */
@Parcelize
data class ModelEvent(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("isKey")
    var keyEvent: Boolean?,
    @SerializedName("highlight")
    var highlight: Boolean? = false
): Parcelable, DetailArticleData
