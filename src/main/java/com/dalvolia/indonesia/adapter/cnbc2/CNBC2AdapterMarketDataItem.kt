/*
 * Shows a list of market entries in a RecyclerView. Callers fill `data` directly; each row
 * inflates its own binding and is filled by the holder's `bind` with the entry at its position.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderMarketdataItemBinding
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketDataItem
import com.dalvolia.indonesia.model.ModelMarketWP

class CNBC2AdapterMarketDataItem : RecyclerView.Adapter<CNBC2HolderMarketDataItem>() {
    /**
     * Changing this list does not refresh the view by itself, so callers must notify the adapter
     * after each change, or positions may point past the end.
     */
    val data: MutableList<ModelMarketWP> = mutableListOf()

    override fun onBindViewHolder(h: CNBC2HolderMarketDataItem, i: Int) {
        h.bind(data[i])
    }

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): CNBC2HolderMarketDataItem {
        val binding = Cnbc2HolderMarketdataItemBinding.inflate(LayoutInflater.from(p.context), p, false)
        return CNBC2HolderMarketDataItem(binding)
    }

    override fun getItemCount(): Int = data.size

    interface Listener
    {
        fun onInvestNow()
    }
}
