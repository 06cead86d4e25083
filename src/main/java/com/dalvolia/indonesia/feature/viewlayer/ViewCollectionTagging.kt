/*
 * Declares load-state callbacks and a feed callback for tagged articles with their metadata.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelMetadata

/**
 * Interface antara Presenter => Fragment.
 */
interface ViewCollectionTagging : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(status: Long);

    fun showLoadingProcess();

    /**
     * Both the article list and the metadata are nullable, unlike ViewCollectionFeed, where
     * metadata is required.
     */
    fun showCollectionFeed(collectionTaggingList: List<Article>?, metadata : ModelMetadata?);

}
