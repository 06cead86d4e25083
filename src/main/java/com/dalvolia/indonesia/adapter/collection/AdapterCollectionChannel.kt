/*
 * One section of a sectioned RecyclerView listing channels, with an optional title header. The
 * library inflates holder_channel_item for rows and holder_channel_header for the header, then
 * calls back into this class for holders and binding. Rows are bound with a flag saying whether
 * their position equals selectedItem. Header and row taps go to CollectionChannelListener.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.holder.HolderChannelHeader
import com.dalvolia.indonesia.holder.HolderChannelItem
import com.dalvolia.indonesia.model.ModelChannel

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class AdapterCollectionChannel(
    private var sectionTitle: String?,
    var sectionList: List<ModelChannel>?,
    context: Context,
    private var collectionChannelListener: CollectionChannelListener?
) :
    StatelessSection(
        SectionParameters.Builder(R.layout.holder_channel_item)
            .headerResourceId(R.layout.holder_channel_header)
            .build()
    ) {

    private var context: Context? = context

    /**
     * -1 means no row is highlighted. The value is compared with the position inside this section,
     * not the adapter-wide position.
     */
    var selectedItem = -1

    interface CollectionChannelListener {
        fun onChannelSelected(channel: ModelChannel)
        fun onChannelHeaderSelected()
    }

    override fun getContentItemsTotal(): Int {
        // A null list is treated as an empty section.
        return sectionList?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return HolderChannelItem(view, context, collectionChannelListener)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        // A real header holder is created only for a non-blank title. Otherwise the base class's
        // holder is used, and onBindHeaderViewHolder leaves it unbound because it only handles
        // HolderChannelHeader.
        return if (!sectionTitle.isNullOrBlank()) {
            HolderChannelHeader(view, collectionChannelListener)
        } else {
            super.getHeaderViewHolder(view)
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        when (holder) {
            is HolderChannelHeader -> {
                holder.bindingContent(sectionTitle)
            }
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewHolder always returns HolderChannelItem.
        val itemHolder = holder as HolderChannelItem
            // getOrNull skips binding when the list is null or the position is past its end.
            sectionList?.getOrNull(position)?.let { model ->
                itemHolder.bindingContent(model, selectedItem == position)
            }
    }

}
