/*
 * Holds one image or story entry that Gson fills from JSON, with each JSON key fixed by
 * @SerializedName, so a Kotlin name such as desc can differ from its key. Every field is nullable
 * and defaults to null, so a key absent from the JSON leaves that field null.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class ModelImage(

    @SerializedName("caption") var caption: String? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("description") var desc: String? = null,
    @SerializedName("story") var story: String? = null,
    @SerializedName("titlekeyevent") var titleKeyEvent: String? = null,
    @SerializedName("keyevent") var keyEvent: Boolean? = null,
    @SerializedName("dateevent") var dateEvent: String? = null,
    @SerializedName("datecreated") var dateCreated: String? = null,
    @SerializedName("highlight") var highlight: Boolean? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title : String? = null,
    @SerializedName("video_story") var videoStory : String? = null

): Parcelable
