/*
 * Carries the body of a watchlist recommendation: title, description, status, an image, two update
 * stamps, an action type with a url, and the list of recommended stocks. Gson builds it from the
 * object under the outer reply's data key. It writes the private fields directly by their JSON
 * names, so parsing does not go through the setters.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_recommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistRecommendationData {
    @SerializedName("action_type")
    @Expose
    private var actionType: String? = null

    @SerializedName("url")
    @Expose
    private var url: String? = null

    /**
     * Each element holds a stock's code, name and recommendation; the list is null rather than
     * empty when the key is missing.
     */
    @SerializedName("data_stock")
    @Expose
    private var dataStock: List<ModelWatchlistRecommendationDataStock>? = null

    @SerializedName("description")
    @Expose
    private var description: String? = null

    @SerializedName("image")
    @Expose
    private var image: ModelWatchlistRecommendationDataImage? = null

    @SerializedName("last_update")
    @Expose
    private var lastUpdate: String? = null

    @SerializedName("status")
    @Expose
    private var status: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * Filled from last_update_mcs and kept apart from lastUpdate; its accessors are
     * getLastUpdateMCS and setLastUpdateMCS.
     */
    @SerializedName("last_update_mcs")
    @Expose
    private var last_update_mcs: String? = null

    fun getActionType(): String? = actionType

    fun setActionType(actionType: String) {
        this.actionType = actionType
    }

    fun getUrl(): String? = url

    fun setUrl(url: String) {
        this.url = url
    }

    fun getDataStock(): List<ModelWatchlistRecommendationDataStock>? = dataStock

    /**
     * Keeps a reference to the list passed in, not a copy, so later changes to that list show
     * through getDataStock.
     */
    fun setDataStock(dataStock: List<ModelWatchlistRecommendationDataStock>) {
        this.dataStock = dataStock
    }

    fun getDescription(): String? = description

    fun setDescription(description: String) {
        this.description = description
    }

    fun getImage(): ModelWatchlistRecommendationDataImage? = image

    fun setImage(image: ModelWatchlistRecommendationDataImage) {
        this.image = image
    }

    fun getLastUpdate(): String? = lastUpdate

    fun setLastUpdate(lastUpdate: String) {
        this.lastUpdate = lastUpdate
    }

    fun getStatus(): String? = status

    fun setStatus(status: String) {
        this.status = status
    }

    fun getTitle(): String? = title

    fun setTitle(title: String) {
        this.title = title
    }

    fun getLastUpdateMCS(): String? = last_update_mcs

    fun setLastUpdateMCS(last_update_mcs: String) {
        this.last_update_mcs = last_update_mcs
    }

}
