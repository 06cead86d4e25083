/*
 * Binds one row of the watchlist picker popup. It writes the category name and shows the check
 * mark only for the row whose id matches the given id. It also makes the whole row clickable
 * through a ClickDispatcher that receives this holder and the row's content.
 */
package com.dalvolia.indonesia.holder

import app.actions.ClickDispatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderWatchlistPopupBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

class HolderPopupWatchlist(
    val binding: HolderWatchlistPopupBinding,
    val interfaceWatchlistSelected: InterfaceWatchlistSelected?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The check mark is shown when id equals content.id as a string, and hidden otherwise.
     */
    fun bindingContent(content: ModelRoomWatchlist, id: String) {
        binding.viewWatchlistPopupText.text = content.name_kategori
        // Both sides are compared as strings, so an id argument of "5" matches a content id of 5.
        if (id == content.id.toString()) {
            binding.viewRecyclerviewPopupWatchlistCheck.visibility = View.VISIBLE
        } else {
            binding.viewRecyclerviewPopupWatchlistCheck.visibility = View.GONE
        }
        binding.root.setOnClickListener(
            ClickDispatcher(
                18,
                this,
                content
            )
        )
    }

    companion object {
        const val CLASS_TAG = "Holder Content Popup"
    }
}
