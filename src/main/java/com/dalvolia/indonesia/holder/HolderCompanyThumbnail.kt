/*
 * Fills a single article thumbnail view from a ModelItemFeed, covering the cover image, title,
 * relative publish time, video duration and bookmark star. Each call to bindingContent rebinds
 * every field and replaces both click listeners. The listeners capture that call's content. Clicks
 * go to the InterfaceContentCollection listener. The holder does not change the bookmark flag
 * itself. A listener must set hasBookmarked and call bindingContent again for the star to change.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.UtilTime

class HolderCompanyThumbnail(
    itemView: View?,
    val context: Context?,
    val relativeTime: ControllerRelativeTime?,
    val contentListener: InterfaceContentCollection?) : RecyclerView.ViewHolder(itemView!!) {

    fun bindingContent(content: ModelItemFeed?) {
        UtilImage.loadImageWithoutPlaceholder(itemView.findViewById<AppCompatImageView>(R.id.view_content_cover_imageview), content?.images?.cover, context)

        itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)?.apply { visibility = if ((content?.video?.duration ?: 0) < 1) View.GONE else View.VISIBLE; }

        content?.let {
            // The title is trimmed, and a null title leaves the view's previous text.
            it.title?.trim()?.let { title ->
                itemView.findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.apply { text = title; }
            }
        }

        content?.date?.publishTimestamp?.let { timestamp ->
            itemView.findViewById<AppCompatTextView>(R.id.view_content_time_textview)?.apply {
                // The publish string goes along with the numeric timestamp. The time view is only
                // updated when a timestamp exists.
                text = relativeTime?.getTimeAgoFromTimestamp(timestamp, content.date?.publish); }
        }

        content?.hasBookmarked?.let {
            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.apply {
                // A null hasBookmarked leaves the icon unchanged. True shows the filled star and
                // false the outlined one.
                setImageResource(if (it) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp); }
        }

        content?.video?.duration?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)?.apply {
                text = UtilTime.convertSecondToDuration(it); }
        }

        // Setting the listener on every bind replaces the old one, so a click always refers to the
        // most recently bound content.
        itemView.setOnClickListener { handleContentClick(this@HolderCompanyThumbnail, content, it) }

        // The touch area of the small bookmark button is widened before its click listener is set.
        UtilSystem.increaseTouchArea(itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview))

        itemView.findViewById<ImageButton>(R.id.view_content_action_bookmark_imageview)?.setOnClickListener {
            handleBookmarkClick(content, this@HolderCompanyThumbnail, it)
        }
    }

    private fun handleContentClick(holder: HolderCompanyThumbnail, feed: ModelItemFeed?, view: View) {
        contentListener?.onContentSelected(feed!!)
    }

    private fun handleBookmarkClick(feed: ModelItemFeed?, holder: HolderCompanyThumbnail, view: View) {
        // A null hasBookmarked counts as not bookmarked, so the click asks to bookmark. The
        // holder's adapterPosition is passed along with the feed.
        if (feed?.hasBookmarked == true) contentListener?.onContentUnBookmarked(feed, holder.adapterPosition)
        else contentListener?.onContentBookmarked(feed!!, holder.adapterPosition)
    }

    companion object {
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_company_thumbnail
        const val CLASS_TAG = "Holder Article Thumbnail"
    }
}
