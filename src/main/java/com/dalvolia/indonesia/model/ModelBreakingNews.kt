package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The breaking-news strip of the home feed. Without a video or content URL the strip only
 * shows its label and title.
 */
@Parcelize
data class ModelBreakingNews(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("label")
    var lable: String? = null,

    @SerializedName("url")
    var contentUrl: String? = null,

    @SerializedName("video_url")
    var videoUrl: String? = null
) : Parcelable
