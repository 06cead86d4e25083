/*
 * Lists the related market quotes in a nested RecyclerView. Its adapter is created once per
 * holder, and the listener is given to that adapter at construction.
 */
package com.dalvolia.indonesia.holder.detail

import android.annotation.SuppressLint

import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterRelatedMarket
import com.dalvolia.indonesia.databinding.RowDetailMarketBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailMarket

class HolderDetailMarket(
    override val binding: RowDetailMarketBinding,
    listener: ContentDetailListener?
) :
    HolderDetail<ModelDetailMarket>(binding) {

    private val relatedMarketAdapter = CNBC2AdapterRelatedMarket()

    init {
        binding.recyclerView.adapter = relatedMarketAdapter
        relatedMarketAdapter.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        // An empty quote list skips the update, so a reused row keeps showing the previous
        // article's quotes.
        if (data.quotes.isNotEmpty()) {
            val quotes = data.quotes
            // Null entries are dropped before the adapter gets the list.
            relatedMarketAdapter.quotes = quotes.filterNotNull()
            relatedMarketAdapter.notifyDataSetChanged()
        }
    }

}
