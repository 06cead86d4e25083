/*
 * Pairs a brand id and a tag id for a subscribe request, sent under snake_case JSON keys.
 */
package com.dalvolia.indonesia.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelRequestSubscribe(
    @SerializedName("brand_id")
    val brandId: String,
    @SerializedName("tag_id")
    val tagId: String,
): Parcelable {
}
