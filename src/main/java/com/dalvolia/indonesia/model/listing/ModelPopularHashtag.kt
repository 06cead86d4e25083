/*
 * Wraps the popular_hashtag JSON array as a list of Tag values that can travel in a Parcel.
 */
package com.dalvolia.indonesia.model.listing

import android.os.Parcelable
import com.dalvolia.indonesia.model.item.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list stays null when the key is absent.
 */
@Parcelize
data class ModelPopularHashtag(
    @SerializedName("popular_hashtag")
    var popularHashtag: List<Tag>? = null
) : Parcelable
