/*
 * View contract for watchlist tabs built from a list of markets, with loading, success,
 * failure-code and login callbacks.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelMarket

import java.util.ArrayList

public interface ViewCollectionWatchlist : ViewBase {
    fun showFailedLoadData(errorCode : Long)
    fun showWatchlistTab(collectionWatchList : ArrayList<ModelMarket>)
    fun showLoadingProcess()
    fun showSuccessLoadData()
    fun showAuthentication()
}
