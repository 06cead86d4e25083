/*
 * View contract for watchlist content with loading, success, failure-status and content callbacks.
 */
package com.dalvolia.indonesia.feature.viewlayer

public interface ViewWatchlistContent : ViewBase {
    fun showFailedLoadData(status : Long)
    fun showLoadingProcess()
    fun showContent()
    fun showSuccessLoadData()
}
