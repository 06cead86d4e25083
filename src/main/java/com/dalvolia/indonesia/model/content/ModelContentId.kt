/*
 * Groups the channel, subchannel, parent and news identifiers and names that Gson reads from JSON
 * into one Parcelable value.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to an empty string, which also gives the class a no-argument
 * constructor, and the data class compares and copies all eight.
 */
@Parcelize
data class ModelContentId(
    @SerializedName("idkanal")
    var channelId: String = "",
    @SerializedName("idparent")
    var channelParentId: String = "",
    @SerializedName("namaparent")
    var channelParentName: String = "",
    @SerializedName("idberita")
    var newsId: String = "",
    @SerializedName("namakanal")
    var channelName: String = "",
    @SerializedName("idparentmaster")
    var parentId: String = "",
    @SerializedName("namasubkanal")
    var subChannelName: String = "",
    @SerializedName("idsubkanal")
    var subChannelId: String = "",
) : Parcelable
