package com.dalvolia.indonesia.model.listing

import android.os.Parcelable

import com.dalvolia.indonesia.model.cnbc2.WatchContent
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One programme of the TV schedule. Times are "HH.mm" text; dayIndex is the day of the week as
 * text, "0" for Sunday to "6" for Saturday.
 */
@Parcelize
data class Schedule(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("dayIndex") val dayIndex: String? = null,
) : Parcelable, WatchContent
