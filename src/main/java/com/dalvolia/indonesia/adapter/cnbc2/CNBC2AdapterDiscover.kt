/*
 * Shows a list of channels, each in a CNBC2HolderDiscover row that shares one optional listener.
 * The whole list is swapped at once through setContents. No refresh is triggered, so the caller
 * must notify RecyclerView after a swap.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBinding
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderDiscover
import com.dalvolia.indonesia.model.ModelChannel

@StabilityInferred(parameters = 0)
class CNBC2AdapterDiscover(private val discoverListener: CNBC2HolderDiscover.DiscoverListener?) : RecyclerView.Adapter<CNBC2HolderDiscover>() {
    /**
     * Starts empty, so the item count is 0 until setContents is called.
     */
    private var channels: List<ModelChannel> = emptyList()

    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: CNBC2HolderDiscover, position: Int) {
        holder.bind(channels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderDiscover {
        return CNBC2HolderDiscover(
            Cnbc2HolderDiscoverBinding.inflate( LayoutInflater.from(parent.context), parent, false), discoverListener)
    }

    /**
     * Returns the same list reference that is stored.
     */
    fun getContents(): List<ModelChannel> {
        return channels
    }

    /**
     * Keeps the caller's list by reference and does not notify RecyclerView.
     */
    fun setContents(contents: List<ModelChannel>) {
        channels = contents
    }
}
