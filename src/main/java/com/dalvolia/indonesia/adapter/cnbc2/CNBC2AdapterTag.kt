/*
 * Shows tag strings in a RecyclerView and reports each distinct tag to the listener the first time
 * one of its rows is bound. Holders get the listener when they are created. Binding fills the row,
 * then checks `shownTags` so that scrolling back or rebinding does not report the same tag again.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderTagBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderTag

class CNBC2AdapterTag() : RecyclerView.Adapter<CNBC2HolderTag>()
{
    var tags: List<String> = emptyList()

    /**
     * Used both for the one-time shown report and, through each holder, for row actions; set it
     * before rows are created.
     */
    var listener: ContentDetailListener? = null

    // Tags already reported as shown, so each is reported only once
    private val shownTags: MutableList<String> = ArrayList()

    override fun onBindViewHolder(holder: CNBC2HolderTag, position: Int)
    {
        val tag = tags[position]
        holder.bind(tag, position)

        // The check is by tag text, not position, so a duplicate tag further down is never
        // reported. The set is never cleared, so a tag kept after replacing `tags` is not reported
        // again either.
        if (!shownTags.contains(tag))
        {
            listener?.onContentDetailShowed(position, "apps$##\${{ nama kanal }}$##\$newstag$##\${{ nomor urut }}")
            shownTags.add(tag)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderTag {
        val binding = Cnbc2HolderTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CNBC2HolderTag(binding, listener)
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
