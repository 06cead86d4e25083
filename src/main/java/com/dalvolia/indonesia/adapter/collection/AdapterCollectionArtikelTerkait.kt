/*
 * Adapter for related articles. It has a single view type, so every position inflates
 * holder_article_terkait with a white background and binds the matching ModelItemFeed. Each holder
 * receives the shared relativeTime and the InterfaceContentSelected given to the constructor.
 */
package com.dalvolia.indonesia.adapter.collection

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentSelected
import com.dalvolia.indonesia.holder.HolderArtikelTerkait
import com.dalvolia.indonesia.model.item.ModelItemFeed

class AdapterCollectionArtikelTerkait(private val interfaceContentSelected: InterfaceContentSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var interfaceContentCollection: InterfaceContentSelected? = null
    var collectionRelatedList: ArrayList<ModelItemFeed> = arrayListOf()
    /**
     * One ControllerRelativeTime instance is shared by every holder this adapter creates.
     */
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()
    /**
     * Because this always returns ITEM_TYPE_ARTICLE_FEED, the when in onBindViewHolder always
     * takes its single branch.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_ARTICLE_FEED
    }

    companion object {
        const val ITEM_TYPE_ARTICLE_FEED = 0x06
        const val CLASS_TAG = "Adapter Collection Related"
    }

    override fun getItemCount(): Int {
        return collectionRelatedList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_TYPE_ARTICLE_FEED -> {
                (holder as? HolderArtikelTerkait)?.bindingContent(collectionRelatedList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The background is set once at inflation, so it stays white however the holder is
        // rebound.
        return HolderArtikelTerkait(LayoutInflater.from(parent.context).inflate(R.layout.holder_article_terkait, parent, false).apply {
            this.setBackgroundColor(Color.WHITE)
        }, relativeTime, interfaceContentSelected)
    }
}
