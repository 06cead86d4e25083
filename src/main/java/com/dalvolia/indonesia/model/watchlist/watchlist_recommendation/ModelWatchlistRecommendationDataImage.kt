/*
 * Describes the image attached to a watchlist recommendation, which Gson parses from the object
 * under the image key of the data body. All five values, ratio included, arrive and are kept as
 * strings, so any numeric use of ratio needs parsing by the caller.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_recommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistRecommendationDataImage {
    @SerializedName("extension")
    @Expose
    private var extension: String? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("orientation")
    @Expose
    private var orientation: String? = null

    @SerializedName("ratio")
    @Expose
    private var ratio: String? = null

    /**
     * Separate from the url field of the data body; this one belongs to the image.
     */
    @SerializedName("url")
    @Expose
    private var url: String? = null

    fun getExtension(): String? = extension

    fun setExtension(extension: String) {
        this.extension = extension
    }

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }

    fun getOrientation(): String? = orientation

    fun setOrientation(orientation: String) {
        this.orientation = orientation
    }

    fun getRatio(): String? = ratio

    fun setRatio(ratio: String) {
        this.ratio = ratio
    }

    fun getUrl(): String? = url

    fun setUrl(url: String) {
        this.url = url
    }

}
