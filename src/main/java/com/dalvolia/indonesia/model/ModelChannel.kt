package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A channel (kanal) of the updater's list. endPoint is the path its feed is loaded from, type
 * picks its feed layout, and parent names the group it is listed under.
 */
@Parcelize
data class ModelChannel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("endPoint")
    var endPoint: String? = null,

    @SerializedName("parent")
    var parent: String? = null,

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("order")
    var order: Int? = null
) : Parcelable
