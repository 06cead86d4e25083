/*
 * Binds one columnist opinion item: subtitle, title, relative time, cover, columnist name and
 * avatar, and bookmark star. bindingContent sets the click listeners on every bind so they capture
 * the current item. A tap on the item first sends the byteDanceClickTracker inherited from
 * HolderWithByteDanceTracker, when one is set, and then forwards the item to contentListener.
 * Bookmark taps are forwarded as bookmark or unbookmark calls with the adapter position.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem

class HolderContentColumn(
    itemView: View,
    private val context: Context?,
    private val relativeTime: ControllerRelativeTime,
    private val contentListener: InterfaceContentCollection?
) : HolderWithByteDanceTracker(itemView) {
    /**
     * The tracker event is sent before the listener call, and only when the base holder has a
     * tracker.
     */
    private fun onContentClick(holder: HolderContentColumn, article: ModelItemFeed?, view: View) {
        holder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        holder.contentListener?.onContentSelected(article!!)
    }

    /**
     * The call chosen depends on the item's current hasBookmarked: true unbookmarks, while false
     * or null bookmarks. The star icon changes only on a later bindingContent.
     */
    private fun onBookmarkClick(article: ModelItemFeed?, holder: HolderContentColumn, view: View) {
        if (article?.hasBookmarked == true) {
            holder.contentListener?.onContentUnBookmarked(article, holder.adapterPosition)
        } else {
            holder.contentListener?.onContentBookmarked(article!!, holder.adapterPosition)
        }
    }

    /**
     * @param content yang akan di-parse untuk di-bind ke UI
     * @see ModelItemFeed
     */
    fun bindingContent(content: ModelItemFeed?) {
        // The subtitle view is hidden for a null or empty subtitle. Otherwise it shows the trimmed
        // text.
        itemView.findViewById<TextView>(R.id.view_content_subtitle_textview)?.visibility =
            if (content?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        content?.subtitle?.let { itemView.findViewById<TextView>(R.id.view_content_subtitle_textview)?.text = it.trim() }
        content?.title?.let { itemView.findViewById<TextView>(R.id.view_content_title_textview)?.text = it }
        // The time text is set only when publishTimestamp exists, and the publish value is passed
        // along with it.
        content?.date?.publishTimestamp?.let {
            itemView.findViewById<TextView>(R.id.view_content_time_textview)!!.text =
                relativeTime.getTimeAgoFromTimestamp(it, content.date?.publish)
        }
        content?.images?.cover?.let {
            UtilImage.loadImageWithoutPlaceholder(
                itemView.findViewById(R.id.view_content_cover_imageview),
                it,
                context
            )
        }
        // The columnist name is assigned unconditionally, so a null columnist sets the text to
        // null.
        itemView.findViewById<TextView>(R.id.view_content_columnist_name_textview)?.text = content?.columnist
        content?.columnistAvatar?.let {
            UtilImage.loadImageWithCirclePlaceholder(
                itemView.findViewById(R.id.view_content_columnist_avatar_imageview),
                it, context, R.drawable.ic_account_circle_black_24dp
            )
        }
        // A filled star means bookmarked and an outlined star means not bookmarked. Nothing is set
        // when hasBookmarked is null.
        content?.hasBookmarked?.let {
            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setImageResource(
                if (it) R.drawable.ic_star_black_18dp
                else R.drawable.ic_star_border_black_18dp
            )
        }

        // Listeners are replaced on each bind so a recycled holder reports the item it now shows.
        itemView.setOnClickListener { onContentClick(this, content, it) }
        // The bookmark button's touch area is enlarged before its listener is set.
        UtilSystem.increaseTouchArea(itemView.findViewById(R.id.view_content_action_bookmark_imageview))
        itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)
            ?.setOnClickListener {
                onBookmarkClick(content, this@HolderContentColumn, it)
            }
    }

    companion object {
        @LayoutRes
        const val LAYOUT_RESOURCE = R.layout.holder_article_column
        const val CLASS_TAG = "Holder Columnist Opinion"
    }
}
