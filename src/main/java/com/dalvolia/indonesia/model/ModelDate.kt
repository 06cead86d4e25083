/*
 * Holds publish and creation times from JSON, each given both as a string and as a timestamp
 * string, and is Parcelable.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so every value must be passed, though each may be null; the
 * timestamps stay strings, so numeric use needs parsing.
 */
@Parcelize
data class ModelDate(
    @SerializedName("publish") var publish: String?,
    @SerializedName("created") var created: String?,
    @SerializedName("publish_timestamp") var publishTimestamp: String?,
    @SerializedName("created_timestamp") var createdTimeStamp: String?

) : Parcelable
