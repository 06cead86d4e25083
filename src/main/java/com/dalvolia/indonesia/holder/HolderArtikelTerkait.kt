/*
 * Binds one article row: a time line made from namakanal and a relative time, a trimmed title, and
 * a click that hands the item to an optional listener. Views are looked up by id on each bind.
 * Null fields leave their text views untouched, so a recycled row can keep its earlier text.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentSelected
import com.dalvolia.indonesia.model.item.ModelItemFeed

class HolderArtikelTerkait(
    itemView: View?,
    private val relativeTime: ControllerRelativeTime,
    private val contentSelectedListener: InterfaceContentSelected?
) : RecyclerView.ViewHolder(itemView!!) {
    companion object {
        const val CLASS_TAG: String = "Holder Topik Info"
        @JvmField
        val LAYOUT_RESOURCE: Int = R.layout.holder_article_terkait

        /**
         * Declared in the companion as an extension so it can reach the holder's private listener.
         * It force-unwraps data, so rows bound with null content must not be clicked while a
         * listener is set.
         */
        private fun HolderArtikelTerkait.onContentClicked(data: ModelItemFeed?, view: View) {
            contentSelectedListener?.onContentSelected(data!!)
        }
    }

    fun bindingContent(contentData: ModelItemFeed?) {
        // The time line is set only when a publish timestamp exists. For example, a namakanal of
        // "Market" gives "Market - " followed by the relative time text.
        contentData?.date?.publishTimestamp?.let { publishTimestamp ->
            itemView.findViewById<TextView>(R.id.view_holder_article_terkait_time)?.let {
                it.text =
                    "${contentData.namakanal} - ${relativeTime.getTimeAgoFromTimestamp(publishTimestamp, contentData.date?.publish)}"
            }
        }

        contentData?.title?.let { title ->
            itemView.findViewById<TextView>(R.id.view_holder_article_terkait_name)?.let {
                it.text = title.trim()
            }
        }

        // Set again on every bind so the click passes the row's current item rather than one from
        // an earlier bind.
        itemView.setOnClickListener { onContentClicked(contentData, it) }
    }
}
