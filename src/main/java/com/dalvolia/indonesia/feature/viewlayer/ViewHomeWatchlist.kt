package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

interface ViewHomeWatchlist : ViewBase {

    /**
     * Session is required, but status, category id and category name may each be null.
     */
    fun showCollectionUpdate(contentList: List<ModelRoomWatchlist>, userSession: ModelUserSession, statusManageWatchlist: String?, categoryId: String?,nameKategori :String?);

    fun showErrorLoadData()

    fun showAuthentication();

    fun openWatchlist(modelRoom: String, name: String);
}
