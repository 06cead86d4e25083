/*
 * Declares loading, success, failure, refresh, empty and result callbacks for a list of
 * ModelRoomQuote items paired with a code string.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote

interface ViewCollectionExchange : ViewBase {

    fun showSuccessLoadData();
    fun showFailedLoadData(errorCode: Long);
    fun showLoadingProcess();

    fun showRefresh(message: String);
    /**
     * Takes no arguments, so an empty state can be reported apart from showCollectionExchange.
     */
    fun showEmptyData()
    fun showCollectionExchange(resultList: List<ModelRoomQuote>, code: String);
}
