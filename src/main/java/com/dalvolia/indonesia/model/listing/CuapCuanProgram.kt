/*
 * Holds one channel listing parsed by Gson from JSON, with its name, id, metadata and feed items.
 */
package com.dalvolia.indonesia.model.listing

import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so callers must handle any key absent from the
 * JSON.
 */
@Parcelize
data class CuapCuanProgram(
    @SerializedName("channel_name") val channelName: String? = null,
    @SerializedName("metadata") val metadata: ModelMetadata? = null,
    @SerializedName("items") val items: List<ModelItemFeed>? = null,
    @SerializedName("channel_id") val channelId: String? = null,
) : Parcelable
