/*
 * Holds the date labels and timestamps of a content item, read by Gson and made Parcelable through
 * @Parcelize.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelContentDate(
        @Ignore
        var ignored  : String? =null,
        @SerializedName("created")
        var created  : String = "",
        @SerializedName("label")
        var label    : String = "",
        @SerializedName("label_timestamp")
        var timestampPublish : String = "",
        @SerializedName("created_timestamp")
        var timestampCreated : String = ""
):Parcelable
