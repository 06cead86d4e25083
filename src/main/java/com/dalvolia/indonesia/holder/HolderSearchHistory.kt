/*
 * Binds one search-history row, showing the query text. The row and its remove button get separate
 * click listeners, both built from this holder and the same history string.
 */
package com.dalvolia.indonesia.holder

import app.listener.SearchHistoryClickListener
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderSearchHistoryBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceSearchCollection

class HolderSearchHistory(
    val binding: HolderSearchHistoryBinding,
    val interfaceSearchCollection: InterfaceSearchCollection?
) : RecyclerView.ViewHolder(binding.root) {
    fun bindingContent(history: String?) {
        //Set Data
        history?.let { binding.searchHistory.text = it }

        //Set Click
        itemView.setOnClickListener(
            SearchHistoryClickListener(
                this,
                history,
                0
            )
        )
        // The last argument, 1 here and 0 for the row, is the only difference between the two
        // listeners.
        binding.remove.setOnClickListener(
            SearchHistoryClickListener(
                this,
                history,
                1
            )
        )
    }

    companion object {
        const val CLASS_TAG = "Holder Search History"
    }
}
