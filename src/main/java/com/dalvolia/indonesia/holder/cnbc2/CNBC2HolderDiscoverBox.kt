package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterDiscover
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBoxBinding
import com.dalvolia.indonesia.model.ModelChannel

/**
 * Holder for displaying a container of discover items in a RecyclerView.
 *
 * This holder manages a RecyclerView that displays a list of channel items
 * for content discovery, backed by a [CNBC2AdapterDiscover].
 *
 * @property binding View binding for accessing UI components
 */
class CNBC2HolderDiscoverBox(
    private val binding: Cnbc2HolderDiscoverBoxBinding,
    listener: CNBC2HolderDiscover.DiscoverListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused on every bind, so the listener passed in at construction
     * serves all later data.
     */
    val adapter = CNBC2AdapterDiscover(listener)

    /**
     * Binds a list of channels to the RecyclerView.
     *
     * This method:
     * - Attaches the adapter to the RecyclerView
     * - Updates the adapter with the new contents
     * - Triggers a data refresh
     *
     * @param discover List of [ModelChannel] objects to display in the discover box
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bind(discover: List<ModelChannel>) {
        // The same adapter instance is attached on each bind. Attaching it again does not replace
        // its contents.
        binding.rvDiscover.apply {
            adapter = this@CNBC2HolderDiscoverBox.adapter
        }
        adapter.setContents(discover)
        // setContents alone does not redraw the list, so a full refresh follows it.
        adapter.notifyDataSetChanged()
    }
}
