/*
 * Tag with one nullable, Gson-mapped name, usable as explore content.
 */
package com.dalvolia.indonesia.model.item

import android.os.Parcelable

import com.dalvolia.indonesia.model.cnbc2.ExploreContent
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    @SerializedName("name")
    val name: String? = null
) : ExploreContent, Parcelable
