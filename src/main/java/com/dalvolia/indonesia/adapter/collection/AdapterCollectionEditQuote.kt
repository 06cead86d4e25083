/*
 * A RecyclerView adapter for editing watchlist rows, where every row is a HolderEditQuote. The row
 * count comes from collectionQuote, but each bind also reads the same index from collectionName
 * and collectionQuoteNew, so the three lists act as parallel arrays. onCreateViewHolder injects
 * the Dagger dependencies before it builds each holder, and it passes the injected
 * repositoryWatchlist and the listener into that holder. Callers fill the public lists and then
 * notify the adapter themselves.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderQuoteEditBinding
import com.dalvolia.indonesia.holder.HolderEditQuote
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import java.util.ArrayList
import javax.inject.Inject

/** ###########################
 * Adapter Collection Watchlist
 *
 * Adapter for editing [com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild]
 *
 * Contains [com.dalvolia.indonesia.holder.HolderEditQuote]
 * ########################### */

class AdapterCollectionEditQuote(
        private val context: Context,
        private val listener: CollectionEditQouteListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * The adapter never calls these callbacks itself. It hands the same listener to every
     * HolderEditQuote it creates, and that holder decides when each one fires.
     */
    interface CollectionEditQouteListener {
        fun onClickCancelDeleteStock()
        fun onClickDeteleStock()
        fun onClickIconDeleteStock(marketData: String?, marketType: String?)
    }

    // ################## Code:  ########################################################################

    companion object {
        // - Class Tag
        const val CLASS_TAG = "Adapter Collection Watchlist"

        // - Item View Type
        const val ITEM_TYPE_WATCHLIST = 20
    }

    // ################## Var:  ##########################################################################
    // - Collection: WatchList
    var collectionQuote: ArrayList<com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild> = ArrayList<com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild>()
    /**
     * This list is read at the same position as collectionQuote, so it must be at least as long as
     * collectionQuote.
     */
    var collectionQuoteNew = ArrayList<com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote>()
    /**
     * This list is indexed in parallel with collectionQuote. For example, with 3 quotes but only 2
     * names, binding position 2 throws inside the try block.
     */
    var collectionName = ArrayList<String>()
    var footerStatusCode: Long? = -1

    // - Analytic
    var utilAnalyticTracker: UtilAnalyticSender? = null

    // - Helper
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()

    // - Dagger
    @Inject lateinit var repositoryWatchlist: RemoteApiWatchlist

    // - Total Current Item
    override fun getItemCount(): Int {
        // Only collectionQuote sets the row count, so longer parallel lists simply have their
        // extra entries ignored.
        return collectionQuote.size
    }

    // ################## Override (Get Item View Type):  #################################################
    override fun getItemViewType(position: Int): Int {
        // Both branches return the same constant, so every row, including the case of an empty
        // list, uses ITEM_TYPE_WATCHLIST.
        if (itemCount > 0) {
            return ITEM_TYPE_WATCHLIST
        } else {
            return ITEM_TYPE_WATCHLIST
        }
    }

    // ################## On Bin View Holder:  ############################################################
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Any exception is caught, for example an index past the end of a shorter parallel list.
        // setContent is then skipped, and the recycled holder keeps whatever it showed before.
        try {
            if (holder.itemViewType == ITEM_TYPE_WATCHLIST) {
                if (holder is HolderEditQuote) {
                    // - Binding Content
                    holder.setContent(
                            collectionQuote[position],
                            collectionName[position],
                            collectionQuoteNew[position],
                            utilAnalyticTracker
                    )
                }
            }

            else {
                // This branch binds exactly like the one above, because no other view type is ever
                // produced.
                if (holder is HolderEditQuote) {
                    holder.setContent(
                            collectionQuote[position],
                            collectionName[position],
                            collectionQuoteNew[position],
                            utilAnalyticTracker
                    )
                }
            }
        } catch (e: Exception) {}
    }

    // ################## On Create View Holder:  #########################################################
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // This must run before repositoryWatchlist is read below. Reading that lateinit property
        // before injection throws. The injection is repeated for every holder created.
        ControllerApplication.componentApplication.inject(this)

        // - Create ViewHolder [HolderEditQuote]
        if (viewType == ITEM_TYPE_WATCHLIST) {
            // Both branches inflate the same layout, because the view type is always
            // ITEM_TYPE_WATCHLIST.
            val holderContentRelatedMarketDataBinding = HolderQuoteEditBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return HolderEditQuote(
                    holderContentRelatedMarketDataBinding,
                    context,
                    repositoryWatchlist,
                    listener
            )
        } else {
            val holderContentRelatedMarketDataBinding = HolderQuoteEditBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return HolderEditQuote(
                    holderContentRelatedMarketDataBinding,
                    context,
                    repositoryWatchlist,
                    listener
            )
        }
    }
}
