/*
 * Callbacks a watchlist screen implements so a presenter can push watchlist items, a loading
 * state, update and load results, session cookie data, and the removal of one item by its adapter
 * position.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

interface ViewWatchlistManage: ViewBase {
    fun showWatchlist(collectionWatchlist:Collection<ModelRoomWatchlist>)
    fun showLoadingProcess()
    fun showSuccessUpdate(message:String?)
    fun showFailedUpdate(message:String)
    fun showSuccessLoadData()
    fun showFailedLoadData(status:Long)
    fun showUserCookie(userSession: ModelUserSession?,appSessionId:String?)
    fun successDeleteItem(adapterPosition:Int,categoryName:String?)

}
