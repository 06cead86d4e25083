/*
 * Binds a single channel row: the text color and weight show whether it is selected, the channel
 * name is shown capitalized, and a tap reports the channel to the listener.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionChannel
import com.dalvolia.indonesia.model.ModelChannel

class HolderChannelItem(itemView: View, private val itemContext: Context?, private val collectionChannelListener: AdapterCollectionChannel.CollectionChannelListener?) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val CLASS_TAG: String = "Holder Channel Item"
        @JvmField @LayoutRes val LAYOUT_RESOURCE: Int = R.layout.holder_channel_item
    }

    fun bindingContent(channelContent: ModelChannel?, isSelected: Boolean?) {
        // Styling applies only when a context is given and the row view is itself an
        // AppCompatTextView; a null isSelected is styled as not selected.
        itemContext?.let {
            (this.itemView as? AppCompatTextView)?.setTextColor(
                    ContextCompat.getColor(
                            it, if (isSelected == true) R.color.CNBC_COLOR_TEXT_SELECTED else R.color.CNBC_COLOR_TEXT_MAIN_INVERT
                    )
            )

            (this.itemView as? AppCompatTextView)?.setTypeface(null, if (isSelected == true) Typeface.BOLD else Typeface.NORMAL)
        }

        // Blank names are skipped; capitalize uppercases only the first letter, so "ekonomi" is
        // shown as "Ekonomi".
        channelContent?.name?.let { if (!it.isBlank()) this.itemView.findViewById<AppCompatTextView>(R.id.view_channel_title_textview)?.let { it1 -> it1.text = it.capitalize() } }

        // A null channel leaves the row without a click listener set by this bind.
        channelContent?.let {
            this.itemView.setOnClickListener {it1 ->
                this.collectionChannelListener?.onChannelSelected(channelContent)
            }
        }
    }
}
