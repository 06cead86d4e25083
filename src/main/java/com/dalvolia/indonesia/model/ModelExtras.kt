/*
 * Holds a labelled group of ModelChannel items that Gson reads from JSON.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key name fills lable.
 */
@Parcelize
data class ModelExtras(
    @SerializedName("items")
    var items: ArrayList<ModelChannel>?,

    @SerializedName("name")
    var lable: String?
): Parcelable
