/*
 * Declares callbacks to update the list of ModelRoomWatchlist items and to report watchlist
 * creation, either success with an id and name or failure with a message.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

interface ViewWatchlist : ViewBase {

    fun updateWatchlist(watchlist: List<ModelRoomWatchlist>)

    fun showSuccessCreateWatchlist(id: String, name: String)
    fun showErrorCreateWatchlist(message: String)
}
