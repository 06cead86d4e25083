/*
 * Holds a profile read from JSON by Gson through the @SerializedName keys: username, name,
 * description, image, social handles, email, article count and a nested article listing.
 * @Parcelize makes it Parcelable so it can be passed between Android components, and it also
 * implements CollectionItem.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.dalvolia.indonesia.model.item.CollectionItem
import com.dalvolia.indonesia.model.listing.ModelListingContent
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var that defaults to null, so Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON leave their fields null.
 */
@Parcelize
data class ModelColumnist(
    @SerializedName("username") var username: String? = null,
    @SerializedName("deskripsi") var deskripsi: String? = null,
    @SerializedName("facebook") var facebook: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("twitter") var twitter: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("article_count") var articleCount: Int? = null,
    @SerializedName("googleplus") var googleplus: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("article") var articles: ModelListingContent? = null
) : Parcelable, CollectionItem
