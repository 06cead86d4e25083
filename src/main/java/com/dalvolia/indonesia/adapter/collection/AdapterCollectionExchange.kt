/*
 * A RecyclerView adapter that shows one HolderCollectionWatchlist row for each ModelRoomQuote in
 * collectionExchangeList. Every holder gets the same context and quote-selection listener that
 * were passed to the constructor. addLoading and removeLoading only change footerStatusCode and
 * ask for the last row to be redrawn. Binding itself reads only the quote.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderContentRelatedMarketDataBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.holder.HolderCollectionWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import java.util.ArrayList

/** ## #################################################
 * Adapter Exchange Items:
 *
 * Used for generating item [com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote]
 *
 * contains [com.dalvolia.indonesia.holder.HolderCollectionWatchlist]
 * ## ################################################# */

class AdapterCollectionExchange(
        private val context: Context?,
        private val quoteSelectedListener: InterfaceQuoteSelected?
) : RecyclerView.Adapter<HolderCollectionWatchlist>() {

    // ## ---------------
    // Variables
    // ## ---------------

    var collectionExchangeList: ArrayList<ModelRoomQuote> = ArrayList()
    /**
     * The value null means no footer state is set, and addLoading switches it to -2.
     */
    var footerStatusCode: Long? = null

    // ## ---------------
    // Functions
    // ## ---------------

    override fun onBindViewHolder(holder: HolderCollectionWatchlist, position: Int) {
        // The position maps straight to a list index, because there is no header or footer row.
        holder.setContent(collectionExchangeList[position])
    }

    /**
     * Every holder receives the constructor's listener and context, which may be null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderCollectionWatchlist {

        val holderContentRelatedMarketDataBinding = HolderContentRelatedMarketDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HolderCollectionWatchlist(
                holderContentRelatedMarketDataBinding,
                quoteSelectedListener,
                context
        )
    }


    override fun getItemCount(): Int {
        // The count is just the quote list size, with no extra footer row.
        return collectionExchangeList.size
    }

    /**
     * Marks the footer status as loading (-2), as the watchlist screen does while it loads.
     */
    fun addLoading() {
        footerStatusCode = -2
        // This redraws the current last row, which is a quote row, so that it rebinds after the
        // status change.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * This clears the footer status back to null, reversing addLoading, and then redraws the last
     * row.
     */
    fun removeLoading() {
        footerStatusCode = null
        notifyItemChanged(itemCount - 1)
    }
}
