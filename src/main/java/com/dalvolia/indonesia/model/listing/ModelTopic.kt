/*
 * Holds a list of topic feed items with its metadata, parsed by Gson and passed around as a
 * Parcelable.
 */
package com.dalvolia.indonesia.model.listing

import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelTopic(
    @SerializedName("items")
    var topic: ArrayList<ModelItemFeed>?,
    @SerializedName("metadata")
    var metadata: ModelMetadata?
) : Parcelable
