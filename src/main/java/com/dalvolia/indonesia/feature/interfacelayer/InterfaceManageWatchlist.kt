/*
 * Callbacks for managing watchlists: deleting an entry at an adapter position, and each step of
 * renaming.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceManageWatchlist {

    fun onWatchlistDelete(contentId: String, adapterPosition: Int, name_kategori: String?)

    fun onClickCancelRename()
    fun onClickSaveRename()
    fun onClickCloseRename()
    fun onClickRename()
}
