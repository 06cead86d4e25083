/*
 * Maps the nested extra object of a recommendation from JSON with Gson. Every field is a nullable
 * String that defaults to null, so a missing key stays null. DataRecommendation embeds these
 * fields in its own table row.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

/**
 * Numeric values such as score and pub_time stay strings here, and pubTime becomes a Long only
 * during conversion.
 */
data class Extra(

    @SerializedName("columnist")
    var columnist: String? = null,

    @SerializedName("resume")
    var resume: String? = null,

    @SerializedName("cate")
    var cate: String? = null,

    @SerializedName("score")
    var score: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("pub_time")
    var pubTime: String? = null,

    @SerializedName("reporter")
    var reporter: String? = null,

    @SerializedName("idparentkanal")
    var idparentkanal: String? = null,

    @SerializedName("namaparentkanal")
    var parentChannelName: String? = null,

    @SerializedName("pic_url")
    var picUrl: String? = null,

    @SerializedName("article_url")
    var articleUrl: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("tags")
    var tags: String? = null

)
