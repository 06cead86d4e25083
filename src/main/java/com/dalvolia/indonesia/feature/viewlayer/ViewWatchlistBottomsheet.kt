/*
 * Receives a nullable list of watchlist feed items on success, or a bare failure signal.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.item.ModelItemFeed

interface ViewWatchlistBottomsheet : ViewBase {
    fun showSuccessLoadData(watchlistStock: ArrayList<ModelItemFeed>?)
    fun showFailed()
}
