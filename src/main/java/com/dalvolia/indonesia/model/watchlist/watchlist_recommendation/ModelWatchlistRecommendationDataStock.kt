/*
 * Represents one stock in a recommendation, built by Gson from each element of the data_stock
 * array. Its code, name and recommendation are plain strings, each left null when its key is
 * missing, and the setters take only non-null values.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_recommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistRecommendationDataStock {
    @SerializedName("code")
    @Expose
    private var code: String? = null
    @SerializedName("name")
    @Expose
    private var name: String? = null
    @SerializedName("recommendation")
    @Expose
    private var recommendation: String? = null

    fun getCode(): String? = code

    fun setCode(code: String) {
        this.code = code
    }

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }

    fun getRecommendation(): String? = recommendation

    fun setRecommendation(recommendation: String) {
        this.recommendation = recommendation
    }

}
