/*
 * Gson builds a comment tree from the reply: childs.data holds replies of the same type, so
 * replies can nest further. Parcelize lets the whole tree travel in a Bundle.
 */
package com.dalvolia.indonesia.model.comment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One comment with its author, like count and replies.
 */
@Parcelize
data class ModelCommentParent(
    @SerializedName("id") var id: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("from") var from: From? = null,
    @SerializedName("like") var like: Int? = null,
    @SerializedName("childs") var childs: Childs? = null
) : Parcelable {

    @Parcelize
    data class From(
        @SerializedName("name") var name: String? = null,
        @SerializedName("profile_image") var profileImage: String? = null
    ) : Parcelable

    /**
     * count is read from the reply as it is; nothing here ties it to the size of data.
     */
    @Parcelize
    data class Childs(
        @SerializedName("count") var count: Int? = null,
        @SerializedName("data") var data: ArrayList<ModelCommentParent>? = null
    ) : Parcelable
}
