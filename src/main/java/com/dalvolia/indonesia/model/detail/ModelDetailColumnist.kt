/*
 * Parcelable detail item wrapping one ModelColumnist; @Parcelize generates the parcel code, and
 * the missing-CREATOR lint warning is suppressed.
 */
package com.dalvolia.indonesia.model.detail

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelColumnist
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ModelDetailColumnist(
    @SerializedName("kolumnis")
    var columnist: ModelColumnist
) : Parcelable, DetailArticleData
