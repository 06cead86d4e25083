/*
 * Shows the stocks of one watchlist in a RecyclerView. Rows come from `data`, and every bind also
 * passes the current `watchlist`, so a holder can use the list-level data alongside its quote. The
 * callback interface given to the constructor is handed to each holder when it is created.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderStockItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.CNBC2InterfaceWatchlist
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderStockItem
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

class CNBC2AdapterWatchlist(private val interfaceWatchlist: CNBC2InterfaceWatchlist?) : RecyclerView.Adapter<CNBC2HolderStockItem>(){
    /**
     * Read on every bind, so a new value shows up only on rows bound after it is set. It may be
     * null, and the holder gets it as is.
     */
    var watchlist: ModelWatchlistContentData? = null
    /**
     * Callers fill this list directly and must notify the adapter afterwards, since changes do not
     * refresh the view.
     */
    val data: MutableList<ModelRoomQuote> = mutableListOf()

    override fun onBindViewHolder(holder: CNBC2HolderStockItem, position: Int) {
        holder.bind(data[position], watchlist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderStockItem {
        val binding = Cnbc2HolderStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CNBC2HolderStockItem(binding, interfaceWatchlist)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
