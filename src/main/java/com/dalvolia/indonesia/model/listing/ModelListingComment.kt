/*
 * Holds a comment listing that Gson fills from the JSON keys "data" and "info": a list of parent
 * comments plus listing info. It is Parcelable, so it can be passed between Android components.
 */
package com.dalvolia.indonesia.model.listing

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dalvolia.indonesia.model.comment.ModelCommentInfo
import com.dalvolia.indonesia.model.comment.ModelCommentParent
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ModelListingComment(
    @SerializedName("data")
    var data: ArrayList<ModelCommentParent>?,
    @SerializedName("info")
    var info: ModelCommentInfo?
) : Parcelable {
    /**
     * Builds text such as ModelListingComment(data=null, info=null), printing each list element
     * through its own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ModelListingComment(data=")
        sb.append(data)
        sb.append(", info=")
        sb.append(info)
        sb.append(")")
        return sb.toString()
    }
}
