/*
 * Gson builds one recommended item from lowercase JSON keys such as articleurl and publishdate,
 * mapping each to a camel-case property. Every field is nullable and defaults to null, so a key
 * missing from the JSON leaves its field null.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

/**
 * parentKanal has no SerializedName, so Gson matches it only by the key parentKanal itself.
 * unixTime is read as a Long, while publishDate stays raw text.
 */
data class RecommendationDataBody(
    @SerializedName("articleurl")
    val articleUrl   : String? = null,
    @SerializedName("desktopurl")
    val desktopUrl   : String? = null,
    @SerializedName("type")
    val type         : String? = null,
    @SerializedName("id")
    val id           : String? = null,
    @SerializedName("idparentkanal")
    val idParentKanal: Int?    = null,
    @SerializedName("imageurl")
    val imageUrl     : String? = null,
    @SerializedName("mobileurl")
    val mobileUrl    : String? = null,
    @SerializedName("parent")
    val parent       : Int?    = null,
    @SerializedName("penulis")
    val penulis      : String? = null,
    @SerializedName("publishdate")
    val publishDate  : String? = null,
    @SerializedName("resume")
    val resume       : String? = null,
    @SerializedName("tag")
    val tag          : String? = null,
    @SerializedName("title")
    val title        : String? = null,
    @SerializedName("unixtime")
    val unixTime     : Long?   = null,
    val parentKanal  : String? = null
)
