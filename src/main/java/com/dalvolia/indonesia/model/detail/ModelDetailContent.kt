/*
 * Parcelable wrapper for one ModelContent, which Gson fills from the "content" key; unlike the
 * other detail models, it does not implement DetailArticleData.
 */
package com.dalvolia.indonesia.model.detail

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dalvolia.indonesia.model.content.ModelContent
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ModelDetailContent(
    @SerializedName("content")
    var content: ModelContent
) : Parcelable
