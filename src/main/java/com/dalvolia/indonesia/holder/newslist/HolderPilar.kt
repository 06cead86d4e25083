/*
 * Shows one pillar title in a row and reports taps to the optional PilarListener.
 */
package com.dalvolia.indonesia.holder.newslist

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.adapter.collection.AdapterPilar
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBinding
import com.dalvolia.indonesia.model.content.Pilar

class HolderPilar(private val binding: Cnbc2HolderDiscoverBinding,
                  private val listener: AdapterPilar.PilarListener?) : RecyclerView.ViewHolder(binding.root) {
    fun bind(pilar: Pilar) {
        binding.title.text = pilar.title

        /* Click listener pilar */
        itemView.setOnClickListener { listener?.onClickItem(pilar, bindingAdapterPosition) }
    }
}
