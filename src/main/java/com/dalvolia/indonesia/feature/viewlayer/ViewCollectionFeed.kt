/*
 * Declares feed screen callbacks: load states, the main feed with its metadata, a recommendation
 * box placed at an Int position, and dynamic channel boxes.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation

/**
 * Interface antara Presenter => Fragment.
 */
interface ViewCollectionFeed : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(status: Long);

    fun showLoadingProcess();

    /**
     * Items are typed Any, so the implementer must check each element's type; metadata is non-null
     * here.
     */
    fun showCollectionFeed(collectionFeedList: Collection<Any>, metadata : ModelMetadata);

    fun showRecommendationBox(recommendation: ValueRecommendation, position: Int)
    /**
     * content is nullable, so a null list must be handled by the implementer.
     */
    fun updateContentBoxDinamis(content: List<ModelContentChannelBox>?)

}
