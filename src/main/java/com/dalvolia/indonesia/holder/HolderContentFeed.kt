/*
 * Binds one feed item into an article row of a RecyclerView, with a live-update badge, a header
 * the caller shows or hides, and click tracking from HolderWithByteDanceTracker. bindingContent
 * sets the badge drawable and visibility, loads the cover, and fills the trimmed title and
 * subtitle, the time label and the bookmark icon. It then installs the row and bookmark handlers.
 * A row tap first sends the holder's click tracker if isTrackable was true at bind time, then
 * notifies the listener.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import android.widget.TextView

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

class HolderContentFeed(
    itemView: View?,
    private val itemContext: Context?,
    private val relativeTime: ControllerRelativeTime,
    private val collectionListener: InterfaceContentCollection?
) : HolderWithByteDanceTracker(itemView = itemView) {

    companion object {

        val LAYOUT_RESOURCE: Int = R.layout.holder_article_feed

        const val CLASS_TAG: String = "Holder Content Feed"

        /**
         * A null feed skips both tracking and the listener call. Tracking runs before
         * onContentSelected, and a null byteDanceClickTracker is simply skipped.
         */
        private fun onContentClick(feed: ModelItemFeed?,
                                   isTrackable: Boolean,
                                   holder: HolderContentFeed,
                                   view: View?) {

            feed?.also {

                if (isTrackable) {
                    holder.byteDanceClickTracker?.also(DataRangersHelper::sendByteDanceTracker)
                }

                holder.collectionListener?.onContentSelected(feed = it)
            }
        }

        private fun onBookmarkClick(feed: ModelItemFeed?,
                                    holder: HolderContentFeed,
                                    view: View?) {

            feed?.also {

                // Only an explicit true unbookmarks, while false or null bookmarks.
                // bindingAdapterPosition is the item's position within the adapter that bound this
                // holder, read at tap time.
                if (it.hasBookmarked == true) {
                    holder.collectionListener?.onContentUnBookmarked(feed = it,
                        position = holder.bindingAdapterPosition)

                } else {
                    holder.collectionListener?.onContentBookmarked(feed = it,
                        position = holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * isTrackable defaults to true. Passing false stops row taps from sending the click tracker
     * but still notifies the listener.
     */
    fun bindingContent(content: ModelItemFeed?, isTrackable: Boolean = true) {

        //Set Live Indicator Drawable

        itemContext?.let { ContextCompat.getDrawable(it, R.drawable.al_circle_red_indicator_18dp) }?.also {

            itemView.findViewById<TextView?>(R.id.view_content_live_indicator_textview)?.also {view ->

                view.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
        }

        //Toggle Views
        this.itemView?.findViewById<AppCompatTextView?>(R.id.view_content_subtitle_textview)?.also {
                view ->

            view.visibility = content?.subtitle?.isEmpty()?.let {
                if (it) View.GONE else View.VISIBLE
            } ?: View.GONE
        }

        this.itemView?.findViewById<AppCompatTextView?>(R.id.view_content_live_indicator_textview)?.also {
            // The badge shows only when liveUpdate is true; false or null hides it.
            it.visibility = if (content?.liveUpdate == true) View.VISIBLE else View.GONE
        }

        //Load Image
        UtilImage.loadImageWithoutPlaceholder(
            view = this.itemView?.findViewById(R.id.view_content_cover_imageview),
            imagePath = content?.images?.cover,
            context = itemContext)

        //Set Text
        content?.title?.also {
            this.itemView?.findViewById<AppCompatTextView?>(R.id.view_content_title_textview)?.also {
                    view ->

                view.text = it.trim()
            }
        }

        content?.subtitle?.also {
            this.itemView?.findViewById<AppCompatTextView?>(R.id.view_content_subtitle_textview)?.also {
                    view ->

                view.text = it.trim()
            }
        }

        // Read once into a local so the null check below can smart-cast it.
        val publishTimestamp = content?.date?.publishTimestamp
        if (content != null && publishTimestamp != null) {

            this.itemView?.findViewById<AppCompatTextView?>(R.id.view_content_time_textview)?.also {
                    view ->

                view.text = relativeTime.getTimeAgoFromTimestamp(timestamp = publishTimestamp, publishDate = content.date?.publish)
            }

        } else {

            // Without a timestamp the raw publish string is shown as is. If content or its date is
            // null, the text is set to null, which a TextView shows as empty.
            this.itemView?.findViewById<AppCompatTextView?>(R.id.view_content_time_textview)?.also { view ->

                view.text = content?.date?.publish
            }
        }

        content?.hasBookmarked?.also {
            this.itemView?.findViewById<AppCompatImageButton?>(R.id.view_content_action_bookmark_imageview)?.also {
                    view ->

                with (view) {
                    setImageResource(if (it) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
                }
            }
        }

        //Set OnClick Listener
        this.itemView?.setOnClickListener {
            // Installed on every bind, null content included, since onContentClick ignores a null
            // feed.
            onContentClick(
                feed = content,
                isTrackable = isTrackable,
                holder = this,
                view = it)
        }

        //Touch Area
        UtilSystem.increaseTouchArea(view = this.itemView?.findViewById(R.id.view_content_action_bookmark_imageview))
        this.itemView?.findViewById<AppCompatImageButton?>(R.id.view_content_action_bookmark_imageview)
            ?.setOnClickListener {
                onBookmarkClick(
                    feed = content,
                    holder = this,
                    view = it)
            }
    }

    /**
     * bindingContent never touches header visibility, so callers set it with this or showHeader
     * each time the holder is reused.
     */
    fun hideHeader() {
        itemView.findViewById<TextView?>(R.id.view_article_feed_header_textview)?.also {
            it.visibility = View.GONE
        }
    }

    fun showHeader() {
        itemView.findViewById<TextView?>(R.id.view_article_feed_header_textview)?.also {
            it.visibility = View.VISIBLE
        }
    }
}
