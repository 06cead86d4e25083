/*
 * Adapter for a list of market quotes. Every row is inflated from
 * holder_content_related_market_data and bound to the ModelQuoteData at the same index in
 * collectionExchangeList. Holders receive the quote-selection callback and the possibly null
 * Context passed to the constructor.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.holder.HolderCollectionMarketData
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData

class AdapterCollectionMarketData(private val context: Context?, private val interfaceQuoteSelected: InterfaceQuoteSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var footerStatusCode: Long? = null

    /**
     * The holder at position n is bound to element n, so edits to this list need an adapter notify
     * to stay in step.
     */
    var collectionExchangeList: ArrayList<ModelQuoteData> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        // Every position reports ITEM_TYPE_WATCHLIST_CONTENT, so onBindViewHolder always takes
        // that branch.
        return ITEM_TYPE_WATCHLIST_CONTENT
    }
    companion object{
        const val ITEM_TYPE_WATCHLIST_CONTENT = 0x15
    }

    override fun getItemCount(): Int {
        return collectionExchangeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_TYPE_WATCHLIST_CONTENT -> {
                (holder as? HolderCollectionMarketData)!!.setContent(collectionExchangeList[position])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_content_related_market_data, parent, false)
        // Both branches build the same holder from the same view, so viewType does not change the
        // row.
        return when (viewType) {
            ITEM_TYPE_WATCHLIST_CONTENT -> {
                HolderCollectionMarketData(view,interfaceQuoteSelected,context)
            }
            else -> {
                HolderCollectionMarketData(view,interfaceQuoteSelected,context)

            }
        }
    }
}
