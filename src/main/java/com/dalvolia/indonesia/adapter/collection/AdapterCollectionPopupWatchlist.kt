/*
 * Lists ModelRoomWatchlist entries for a popup, one HolderPopupWatchlist per entry. Each bind
 * passes the entry together with categorySelected, and each holder receives the selection listener
 * when it is created.
 */
package com.dalvolia.indonesia.adapter.collection

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderWatchlistPopupBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.holder.HolderPopupWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

@StabilityInferred(parameters = 0)
class AdapterCollectionPopupWatchlist :
    RecyclerView.Adapter<HolderPopupWatchlist>() {
    /**
     * Read only in onCreateViewHolder, so it must be set before the list first lays out its rows.
     */
    var interfaceWatchlistSelected: InterfaceWatchlistSelected? = null
    var collectionWatchlist = ArrayList<ModelRoomWatchlist>()
    /**
     * Read on every bind; after it changes, rows show the new value only once they are rebound.
     */
    var categorySelected: String = ""
    var mAlertDialog: AlertDialog? = null

    companion object {
        const val CLASS_TAG = "Adapter Collection Popup Watchlist"
    }

    override fun onBindViewHolder(holder: HolderPopupWatchlist, position: Int) {
        holder.bindingContent(collectionWatchlist[position], categorySelected)
    }

    override fun getItemCount(): Int {
        return collectionWatchlist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderPopupWatchlist {
        val binding = HolderWatchlistPopupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HolderPopupWatchlist(binding, interfaceWatchlistSelected)
    }
}
