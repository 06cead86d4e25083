/*
 * Holds video fields parsed by Gson, all nullable and var, and parcelable through @Parcelize.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin names differ from the JSON keys where annotated, so videoEmbed reads "video_embed" and
 * videoStreams reads "hlscombine".
 */
@Parcelize
data class ModelContentVideo(
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("video_embed")
    var videoEmbed: String?,
    @SerializedName("program_id")
    var programId: String?,
    @SerializedName("video_type")
    var videoType: String?,
    @SerializedName("hlscombine")
    var videoStreams: String?,
) : Parcelable
