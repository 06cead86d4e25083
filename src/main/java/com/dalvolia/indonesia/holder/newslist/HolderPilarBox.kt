/*
 * Puts a nested list of economic pillars, driven by AdapterPilar, inside one outer row that has a
 * fixed label and a hidden divider line.
 */
package com.dalvolia.indonesia.holder.newslist

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterPilar
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBoxBinding
import com.dalvolia.indonesia.model.listing.EconomicPillar

class HolderPilarBox(private val binding: Cnbc2HolderDiscoverBoxBinding,
                     listener: AdapterPilar.PilarListener?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each holder creates one adapter with the listener and reuses it across binds.
     */
    val adapter: AdapterPilar = AdapterPilar(listener)

    init {
        binding.label.text = itemView.context.getString(R.string.pilar_box_label)
        binding.line.isVisible = false
    }

    /**
     * Each bind reattaches the adapter, swaps in the pillar items and redraws the whole nested
     * list; the lint suppression covers that full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bind(pilar: EconomicPillar) {
        /* Set binding */
        binding.rvDiscover.adapter = adapter
        adapter.pilar = pilar.items
        adapter.notifyDataSetChanged()
    }
}
