/*
 * Binds a section header row in the channel list, showing the title in upper case and reporting a
 * tap to the channel listener.
 */
package com.dalvolia.indonesia.holder

import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionChannel

class HolderChannelHeader(itemView: View, private val collectionChannelListener: AdapterCollectionChannel.CollectionChannelListener?) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val CLASS_TAG: String = "Holder Channel Header"
        @JvmField @LayoutRes val LAYOUT_RESOURCE: Int = R.layout.holder_channel_header
    }

    fun bindingContent(sectionTitle: String?) {
        // "Other topic" becomes "OTHER TOPIC" and is then shown as "OTHER TOPICS"; a null title
        // sets neither the text nor the click listener.
        var trId: String? = sectionTitle?.uppercase()

        if (sectionTitle?.uppercase().equals("OTHER TOPIC")) trId = "OTHER TOPICS"

        sectionTitle?.let {
            this.itemView.findViewById<AppCompatTextView>(R.id.view_channel_section_title_textview)?.let {
                it.text = trId
            }

            this.itemView.setOnClickListener {
                this.collectionChannelListener?.onChannelHeaderSelected()
            }
        }
    }
}
