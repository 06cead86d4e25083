/*
 * Holds audio metadata that Gson fills from the JSON keys named in each @SerializedName, and that
 * @Parcelize makes Parcelable so it can pass between Android components.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
@Parcelize
data class ModelContentAudio (
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("audio_embed")
    val audioEmbed: String? = null,
    @SerializedName("program_id")
    val programId: Int? = null,
    @SerializedName("hlscombine")
    val hlscombine: String? = null,
    @SerializedName("title")
    val title: String? = null
):Parcelable
