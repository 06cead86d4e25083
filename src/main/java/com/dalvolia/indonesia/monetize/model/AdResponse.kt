/*
 * Top-level Gson model of an ad configuration response; every field is nullable and defaults to
 * null, so absent JSON keys are left as null.
 */
package com.dalvolia.indonesia.monetize.model

import com.google.gson.annotations.SerializedName

data class AdResponse(
    @SerializedName("channels"         ) val channels       : List<Channel>? = null,
    @SerializedName("site_publisher"   ) val sitePublisher  : String?        = null,
    @SerializedName("version"          ) val version        : String?        = null,
    @SerializedName("platform"         ) val platform       : String?        = null
)
