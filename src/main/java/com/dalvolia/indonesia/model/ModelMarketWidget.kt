/*
 * Wraps a market widget payload: a label and update time, plus lists of news items and
 * ModelMarketWP quote rows.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to empty but are nullable, so callers must check for null.
 */
@SuppressLint("Parcelize")
@Parcelize
data class ModelMarketWidget (
    @SerializedName("last_updated") var lastUpdated: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("news") var news:  ArrayList<ModelItemFeed>? = arrayListOf(),
    @SerializedName("data") var items: ArrayList<ModelMarketWP>? = arrayListOf()
):Parcelable{

}
