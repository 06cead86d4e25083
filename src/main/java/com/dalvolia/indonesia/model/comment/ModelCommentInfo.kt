package com.dalvolia.indonesia.model.comment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Paging of a comment list: the page served, the number of pages and the number of top-level
 * comments.
 */
@Parcelize
data class ModelCommentInfo(
    @SerializedName("page") var page: Int = 0,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("parent") var parent: Int = 0
) : Parcelable
