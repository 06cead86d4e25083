/*
 * Declares the callbacks for the latest-news feed, which mixes many item kinds. Besides load
 * states and the main list, it receives boxes placed at positions (watchlist, vertical video,
 * on-this-day), live updates (breaking news, websocket connection changes, watchlist add or remove
 * messages), and market flash, Allo and content box data.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.BreakingNews
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

interface ViewLatest : ViewBase {
    fun showSuccessLoadData()

    fun showFailedLoadData(status: Long)

    fun showLoadingProcess()

    /**
     * Items are typed Any, so the implementer must check each element's type.
     */
    fun showCollectionLatest(collectionLatestList: Collection<Any>, metadata: ModelMetadata)

    fun showWatchlistBox(content: ModelCNBC2Watchlist, position: Int)

    fun updateContentBoxDinamis(content: List<ModelContentChannelBox>?)

    /**
     * position is a plain Int with no range enforced by this interface.
     */
    fun updateVerticalVideo(data: ModelVerticalVideo, position: Int)

    fun updateDataWebsocket(data: BreakingNews)

    /**
     * The argument order differs from ViewContentDetail.trackBookmark, which takes the Article
     * first and adds an isDetail flag.
     */
    fun trackBookmark(isBookmark: Boolean, content: Article)

    /**
     * Receives the connection state as a Boolean; the interface itself keeps no state.
     */
    fun onWebSocketConnectionChanged(isConnected: Boolean)

    /**
     * isAddAction tells add from remove for the given code and watchlist.
     */
    fun onWatchlistItemAddedOrRemovedMessage(code: String, isAddAction: Boolean, watchlist: String)

    fun showDialogWatchlist(watchlist: List<ModelWatchlistContentData>, code: ModelRoomQuote)

    fun updateMarketFlashIndicator(value: Boolean)

    fun showAlloBox(alloResponse: AlloResponse)

    fun showMarketFlashPopup(data: ModelMarketflash)

    fun updateContentBox(content: ModelItemCollection)
    fun updateOnThisDay(content: ModelContentLite, position: Int)
    /**
     * content is nullable here, while updateOnThisDay takes a non-null ModelContentLite plus a
     * position.
     */
    fun updateContentOnThisDay(content: ModelMarketflash?)

}
