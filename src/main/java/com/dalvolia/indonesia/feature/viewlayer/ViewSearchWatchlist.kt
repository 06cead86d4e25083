/*
 * Declares callbacks for searching market quotes to add to a watchlist: load states, results and
 * history with the current watchlist children and a login flag, a result count, insert outcomes,
 * watchlist choices, new-code updates and an authentication request.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

interface ViewSearchWatchlist : ViewBase {
    fun showLoadingProcess()
    /**
     * resultList and collectionChild may be null; isLogin is passed with each call rather than
     * held by the interface.
     */
    fun showSearchResult(resultList: Collection<ModelMarketDataContent>?, collectionChild: List<ModelRoomWatchlistChild>?, isLogin :Boolean)
    /**
     * History takes a concrete ArrayList of quotes, while search results accept any Collection.
     */
    fun showHistory(arrayQuote: ArrayList<ModelMarketDataContent>?, collectionChild: List<ModelRoomWatchlistChild>?,isLogin:Boolean)

    fun showEmptySearchHistory()
    fun showResultCount(resultCount: Long?, keyword: String?)

    fun showFailedLoadData(errorCode: Long)
    fun showSuccessLoadData()
    fun showFailedInsertQuote(message: String?)
    fun showSuccessInsertQuote(name: String?, name1: String)
    fun showWatchlist(response: ArrayList<ModelWatchlistContentData>?, tempCode : String)
    fun setNewCode(collectionChild: List<ModelRoomWatchlistChild>?, idCategory: String)

    /**
     * Carries the category id, the quote code, a Boolean action and an optional name.
     */
    fun showAuthentication(idCategory: String, code: String, action: Boolean, name : String?)
}
