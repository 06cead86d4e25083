/*
 * Shows market quotes in a RecyclerView. Each row is inflated from its binding and gets the
 * current `listener` when it is created. Binding passes the quote at that position to the holder.
 * The adapter never calls the listener itself; it only hands it on to each holder.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderRelatedMarketBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderRelatedMarket
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData

class CNBC2AdapterRelatedMarket() : RecyclerView.Adapter<CNBC2HolderRelatedMarket>()
{
    /**
     * Assigning a new list does not refresh the view, so callers must notify the adapter after
     * each assignment.
     */
    var quotes: List<ModelQuoteData> = emptyList()
    /**
     * Holders get the listener only when they are created, so set it before the list is first laid
     * out; later changes do not reach rows that already exist.
     */
    var listener: ContentDetailListener? = null

    override fun onBindViewHolder(holder: CNBC2HolderRelatedMarket, position: Int) {
        holder.bind(quotes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderRelatedMarket {
        val binding = Cnbc2HolderRelatedMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CNBC2HolderRelatedMarket(binding, listener)
    }

    override fun getItemCount(): Int {
        return quotes.size
    }
}
