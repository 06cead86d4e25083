/*
 * View contract for a search screen. It shows results with metadata, a result count for a keyword,
 * the search history or an empty-history state, and loading, success and failure states.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.item.ModelItemFeed

public interface ViewWatchlistSearch : ViewBase {
    fun showFailedLoadData(errorCode: Long)
    fun showEmptySearchHistory()
    fun showLoadingProcess()
    /**
     * The results and the metadata may each be null.
     */
    fun showSearchResult(resultList : Collection<ModelItemFeed>?, metadata: ModelMetadata?)
    fun showResultCount(resultCount : Long?, keyword: String?)
    fun showSuccessLoadData()
    fun showSearchHistory(historyList : Collection<String>)
}
