/*
 * Declares search callbacks: load states, search history or its empty state, results with optional
 * metadata, and a result count with its keyword.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelMetadata

interface ViewSearch : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(errorCode: Long);

    fun showLoadingProcess();

    fun showSearchHistory(historyList: Collection<String>);

    fun showEmptySearchHistory()

    fun showSearchResult(resultList: Collection<Article>?, metadata: ModelMetadata?);

    /**
     * Both the count and the keyword may be null.
     */
    fun showResultCount(resultCount: Long?, keyword: String?)

}
