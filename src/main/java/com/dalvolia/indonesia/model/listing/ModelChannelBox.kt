/*
 * Wraps a channel box's content list from the JSON key content, which stays null when the key is
 * absent.
 */
package com.dalvolia.indonesia.model.listing

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class ModelChannelBox(
    @SerializedName("content") val content: List<ModelContentChannelBox>? = null,
) : Parcelable
