package com.dalvolia.indonesia.model.verticalvideo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A channel tab of the vertical-video index; id is the channel whose videos the tab lists.
 */
@Parcelize
data class VerticalChannel(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String? = null
) : Parcelable
