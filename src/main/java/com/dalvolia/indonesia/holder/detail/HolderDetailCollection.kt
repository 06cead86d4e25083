/*
 * Shows a titled list of items in a RecyclerView. The constructor builds default UIProperties,
 * lets the optional uiPropsBlock edit them, and applies them once to the layout manager, adapter,
 * padding, show-more button, background and top divider. onBind clears and refills the adapter's
 * list and wires the show-more click through ViewClickDispatcher. For collectionType 2 it also
 * reports the collection as shown to the listener.
 */
package com.dalvolia.indonesia.holder.detail

import app.listeners.ViewClickDispatcher

import android.annotation.SuppressLint

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.adapter.AdapterDetailCollection
import com.dalvolia.indonesia.databinding.RowDetailCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailCollection
import com.dalvolia.indonesia.utilities.extensions.toVisibility

class HolderDetailCollection(

        override val binding: RowDetailCollectionBinding,

        internal val contentCollectionListener: ContentDetailListener? = null,

        internal val collectionType : Int,

        private val uiPropsBlock : ((UIProperties) -> Any?)? = null,

) : HolderDetail<ModelDetailCollection>(binding) {

    /**
     * Typed field so onBind can reach the adapter's list without casting the RecyclerView's
     * adapter.
     */
    private val adapter : AdapterDetailCollection

    /**
     * Mutable so uiPropsBlock can change fields in place; a null padding or color leaves that view
     * as it is.
     */
    data class UIProperties(

        var isShowMoreVisible : Boolean = true,

        var orientation : Int,

        var item : AdapterDetailCollection.Item,

        @DimenRes
        var paddingHorizontal : Int? = null,

        @ColorRes
        var color : Int? = null,

        var showDivider: Boolean = true,
    )

    init {
        // UI Properties
        val ui = UIProperties(isShowMoreVisible = true, orientation = RecyclerView.HORIZONTAL, item = AdapterDetailCollection.Item.VERTICAL)
        uiPropsBlock?.invoke(ui)

        // Init List
        with(binding.rvItems) {
            itemAnimator = null
            layoutManager = LinearLayoutManager(itemView.context, ui.orientation, false)
            // collectionType and the listener go to the adapter as well, so its items can react to
            // them.
            adapter = AdapterDetailCollection(ui.item, collectionType, contentCollectionListener)
            // Inside with, adapter means the RecyclerView's property, so the holder's field is
            // assigned explicitly.
            this@HolderDetailCollection.adapter = adapter as AdapterDetailCollection
            // Horizontal Padding
            ui.paddingHorizontal?.let {
                // The same pixel padding is set left and right, with zero top and bottom, for
                // example a dimen of 16dp on both sides.
                setPadding(itemView.resources.getDimensionPixelSize(it), 0, itemView.resources.getDimensionPixelSize(it), 0)
            }
        }
        // On Button More Visibility
        binding.showMore.visibility = ui.isShowMoreVisible.toVisibility()

        // On Background
        ui.color?.let {
            binding.container.setBackgroundColor(ContextCompat.getColor(itemView.context, it))
        }

        // On Divider Top
        binding.dividerTop.visibility = ui.showDivider.toVisibility()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        binding.title.text = data.title
        // If adapter.data is null, both calls are skipped but notify still runs.
        adapter.data?.clear()
        adapter.data?.addAll(data.items)
        // The whole list is replaced, so a full refresh is used instead of item-level updates.
        adapter.notifyDataSetChanged()

        // On Show More
        binding.showMore.setOnClickListener(ViewClickDispatcher(this, 22))

        // Report the collection as shown for this collection type
        if (collectionType == 2) {
            // Sent on every bind that draws new data, with a null first argument.
            contentCollectionListener?.onContentDetailShowed(null, "apps$##\$lihatsemua$##\$detailarticle")
        }
    }
}
