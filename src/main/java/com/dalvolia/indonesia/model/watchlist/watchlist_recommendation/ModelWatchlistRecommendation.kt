/*
 * Holds the top level of a watchlist recommendation JSON reply. Gson maps the keys status,
 * message, dataname, source and data onto the private fields, and the rest of the app reads them
 * through plain getters. The recommendation content itself sits in the nested data object.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_recommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistRecommendation {
    @SerializedName("status")
    @Expose
    private var status: String? = null
    @SerializedName("message")
    @Expose
    private var message: String? = null
    @SerializedName("dataname")
    @Expose
    private var dataname: String? = null
    @SerializedName("source")
    @Expose
    private var source: String? = null
    /**
     * Null when the key is absent, so callers must check getData before reading the stock list.
     */
    @SerializedName("data")
    @Expose
    private var data: ModelWatchlistRecommendationData? = null

    fun getStatus(): String? = status

    fun setStatus(status: String) {
        this.status = status
    }

    fun getMessage(): String? = message

    fun setMessage(message: String) {
        this.message = message
    }

    fun getDataname(): String? = dataname

    fun setDataname(dataname: String) {
        this.dataname = dataname
    }

    fun getSource(): String? = source

    fun setSource(source: String) {
        this.source = source
    }

    fun getData(): ModelWatchlistRecommendationData? = data

    fun setData(data: ModelWatchlistRecommendationData) {
        this.data = data
    }
}
