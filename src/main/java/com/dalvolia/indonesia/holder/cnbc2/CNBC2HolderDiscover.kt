package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBinding
import com.dalvolia.indonesia.model.ModelChannel

/**
 * Holder for displaying a single discover item.
 *
 * This holder manages the UI for an individual discover item, binding data from [ModelChannel]
 * and handling click events through the provided [DiscoverListener].
 *
 * @property binding View binding for accessing UI components
 * @property listener Interface for handling discover item click events
 */
class CNBC2HolderDiscover(
    private val binding: Cnbc2HolderDiscoverBinding,
    internal val listener: DiscoverListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Receives the channel of the tapped discover item.
     */
    interface DiscoverListener {
        fun onClickDiscover(channel: ModelChannel)
    }

    /**
     * Binds channel data to the view and sets up click handling.
     *
     * @param channel The [ModelChannel] containing the data to display
     */
    @SuppressLint("SetTextI18n")
    fun bind(channel: ModelChannel) {
        binding.apply {
            title.text = channel.name
        }

        // The listener is set again on every bind, so a recycled view reports the channel it
        // currently shows.
        itemView.setOnClickListener {
            listener?.onClickDiscover(channel)
        }
    }
}
