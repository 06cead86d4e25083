/*
 * Holds one JSON payload decoded by Gson: app and OS version requirements, channel lists,
 * live-streaming data, stylesheet strings, and download locations with their version numbers. Each
 * SerializedName annotation gives the JSON key for its property, so Kotlin names can differ from
 * the wire names. The class is Parcelable, so a decoded object can be put into a Bundle or Intent.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var, so readers must check for null before use. marketDataVersion
 * is a String while the other version fields are Int, so it must be parsed before any numeric
 * comparison.
 */
@Parcelize
data class ModelUpdater(
    @SerializedName("url")
    var url: String?,
    @SerializedName("app")
    var app: String?,
    @SerializedName("kanal")
    var channel: ArrayList<ModelChannel>?,
    @SerializedName("kanal_video_vertical")
    var verticalChannel: List<VerticalChannel>?,
    @SerializedName("extra")
    var channelExtras: ArrayList<ModelExtras>?,
    @SerializedName("version")
    var version: Int?,
    @SerializedName("min_os")
    var minOs: Int?,
    @SerializedName("version_name")
    var versionName: String?,
    @SerializedName("min_os_name")
    var minOsName: String?,
    @SerializedName("kanal_version")
    var kanalVersion: Int?,
    @SerializedName("livestreaming")
    var televison: ModelTelevision?,
    @SerializedName("css_night")
    var cssDark: String?,
    @SerializedName("css")
    var cssLight: String?,
    @SerializedName("zip_file")
    var assetUrl: String?,
    @SerializedName("update_message")
    var message: String?,
    @SerializedName("dfp_version")
    var monetizeVersion: Int?,
    @SerializedName("zip_file_version")
    var assetVersion: Int?,
    @SerializedName("market_data_zip")
    var marketDataUrl: String?,
    @SerializedName("market_data_version")
    var marketDataVersion: String?
) : Parcelable
