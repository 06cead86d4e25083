/*
 * Declares callbacks for editing a watchlist's quotes and also inherits
 * AdapterCollectionEditQuote.CollectionEditQouteListener, so each implementer must provide that
 * listener's members too. It reports load and update outcomes, Room update success, the user
 * session with its cookie, and the quote data to show.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.adapter.collection.AdapterCollectionEditQuote
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

interface ViewEditQuote : ViewBase, AdapterCollectionEditQuote.CollectionEditQouteListener {
    fun showLoadingProcess()

    fun showSuccessLoadData()

    fun showFailedLoadData(status: Long)

    /**
     * message is nullable here but non-null in showFailedUpdate.
     */
    fun showSuccessUpdate(message: String?)
    fun showFailedUpdate(message: String)
    fun showSuccessUpdateRoom()

    /**
     * userSession may be null, while appSessionId and cookie must be non-null strings.
     */
    fun showUserCookie(userSession: ModelUserSession?, appSessionId: String, cookie: String)

    fun showQuote(collectionWatchlist: Collection<ModelRoomWatchlistChild>, collectionName: List<ModelRoomQuote>)

}
