/*
 * Binds one ModelItemFeed to a feed row: title, subtitle, cover image, relative publish time and a
 * bookmark star, plus a red circle beside the live indicator text. Clicks are routed through the
 * companion handlers. A row tap first sends the click tracker held by HolderWithByteDanceTracker,
 * if one is set, and then hands the item to contentCollection. A tap on the star either bookmarks
 * or unbookmarks the item, depending on its current flag. The handlers receive the holder itself,
 * so they read adapterPosition when the click happens rather than when the row was bound.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem

class HolderContentOther constructor(
    itemView: View?,
    private val context: Context?,
    private val relativeTime: ControllerRelativeTime,
    private val contentCollection: InterfaceContentCollection?
) : HolderWithByteDanceTracker(itemView) {

    companion object {
        const val CLASS_TAG = "Holder Content Other"

        const val LAYOUT_RESOURCE = R.layout.holder_article_feed

        /**
         * Only a hasBookmarked value of true leads to unbookmarking. False and null both go to the
         * bookmark branch, which then does nothing if content is null.
         */
        private fun handleBookmarkClick(content: ModelItemFeed?, holder: HolderContentOther, view: View) {
            if (content?.hasBookmarked == true) {
                // adapterPosition is read at click time, so it reflects any moves that happened
                // after binding.
                holder.contentCollection?.onContentUnBookmarked(content, holder.adapterPosition)
            } else {
                content?.let {
                    holder.contentCollection?.onContentBookmarked(it, holder.adapterPosition)
                }
            }
        }

        private fun handleItemClick(content: ModelItemFeed?, holder: HolderContentOther, view: View) {
            content?.let {
                // The tracker is sent before the selection callback. Without a tracker, only the
                // selection is forwarded. A null content makes the whole click a no-op.
                holder.byteDanceClickTracker?.let { tracker ->
                    DataRangersHelper.sendByteDanceTracker(tracker)
                }
                holder.contentCollection?.onContentSelected(it)
            }
        }
    }

    fun bindingContent(content: ModelItemFeed?) {
        // The drawable is placed at the start of the live indicator text using its own intrinsic
        // size. This step is skipped when the holder was built without a context.
        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.al_circle_red_indicator_18dp)
            drawable?.let { d ->
                itemView.findViewById<AppCompatTextView>(R.id.view_content_live_indicator_textview)?.setCompoundDrawablesWithIntrinsicBounds(
                        d, null, null, null)
            }
        }

        itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.let {
            // Visibility is set on every bind. When the subtitle is null or empty, the view is
            // hidden even though its text (next steps) is left untouched.
            it.visibility = if (content?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The title, subtitle, cover and time are each written only when their source value is
        // non-null; otherwise the view keeps what it already shows.
        content?.title?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.text = it
        }

        content?.subtitle?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.text = it
        }

        content?.images?.cover?.let { cover ->
            UtilImage.loadImageWithoutPlaceholder(itemView.findViewById(R.id.view_content_cover_imageview),
                    cover,
                    context)
        }

        // The numeric timestamp drives the relative text, and the raw publish string is passed
        // along with it to relativeTime.
        content?.date?.publishTimestamp?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_content_time_textview)?.text =
                    relativeTime.getTimeAgoFromTimestamp(it, content?.date?.publish)
        }

        // A true flag shows the filled star and false shows the outline star. A null flag leaves
        // the icon as it is.
        content?.hasBookmarked?.let { hasBookmarked ->
            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setImageResource(
                    if (hasBookmarked) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
        }

        // Listeners are replaced on every bind, so each one captures the content of the current
        // binding.
        itemView.setOnClickListener { view -> handleItemClick(content, this, view) }
        // The bookmark button's touch area is enlarged before its click listener is attached.
        UtilSystem.increaseTouchArea(itemView.findViewById(R.id.view_content_action_bookmark_imageview))
        itemView.findViewById<ImageButton>(R.id.view_content_action_bookmark_imageview)
            ?.setOnClickListener { view -> handleBookmarkClick(content, this, view) }
    }

}
