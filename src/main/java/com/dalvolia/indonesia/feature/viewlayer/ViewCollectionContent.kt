/*
 * Declares how an article list is shown and how bookmark and unbookmark outcomes are reported, as
 * two separate no-argument callbacks.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article

/**
 * Interface antara Presenter => Fragment.
 */
interface ViewCollectionContent : ViewBase {

    /**
     * Takes a concrete ArrayList, not a read-only List or Collection.
     */
    fun showCollectionContent(collectionFeedList: ArrayList<Article>);

    fun showSuccessBookmarkMessage();

    fun showSuccessUnBookmarkMessage();

}
