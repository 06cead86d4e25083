/*
 * Declares market detail callbacks: article results, success, an authentication request, a login
 * status change, and watchlist data or a watchlist error.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

interface ViewMarketDetail : ViewBase {
    /**
     * Both the results and the metadata may be null.
     */
    fun showResult(resultList: Collection<Article>?, metadata: ModelMetadata?)

    fun showSuccessLoadData()

    fun showAuthentication()

    fun showWatchlist(data: ArrayList<ModelWatchlistContentData>?)

    /**
     * error may be null.
     */
    fun showErrorWatchlist(error: String?)

    fun changeLoginStatus()
}
