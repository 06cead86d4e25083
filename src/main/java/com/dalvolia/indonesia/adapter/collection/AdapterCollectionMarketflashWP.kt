/*
 * Adapter for marketflash items. Each row holder is built from the generated view binding together
 * with the current relativeTime and selection callback, either of which may be null. A single view
 * type sends every bind to HolderContentMarketflash.bindingContent with the item at that position.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderContentMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.holder.HolderContentMarketflash
import com.dalvolia.indonesia.model.ModelMarketflash

class AdapterCollectionMarketflashWP : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var interfaceMarketflashSelected: InterfaceMarketflashSelected? = null
    /**
     * Nullable: a null list makes getItemCount return 0, so no row is bound.
     */
    var collectionContentList: ArrayList<ModelMarketflash>? = arrayListOf()
    /**
     * A non-null ControllerRelativeTime is created by default but may be replaced or set to null.
     */
    var relativeTime: ControllerRelativeTime? = ControllerRelativeTime()


    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_ARTICLE_MARKETFLASH
    }

    companion object {
        const val ITEM_TYPE_ARTICLE_MARKETFLASH = 0x0E
        const val CLASS_TAG = "Adapter Collection Article Marketflash"
    }

    override fun getItemCount(): Int {
        return collectionContentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // If the list is null, get is not called and the holder receives null, though with a
            // count of 0 this is not reached.
            ITEM_TYPE_ARTICLE_MARKETFLASH -> {
                (holder as? HolderContentMarketflash)?.bindingContent(collectionContentList?.get(position))

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder keeps the relativeTime and callback values present when it is created, so
        // reassigning them later does not reach holders that already exist.
        return HolderContentMarketflash(HolderContentMarketflashBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), relativeTime, interfaceMarketflashSelected)
    }
}
