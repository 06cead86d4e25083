/*
 * Binds one feed item into a company-article row of a RecyclerView and passes taps to an optional
 * collection listener. bindingContent looks each child view up by id. It toggles the subtitle and
 * focus rows, loads the cover, fills the text and bookmark icon, then installs the row and
 * bookmark click handlers. The companion's click helpers receive the holder and read its listener
 * and adapter position when tapped, so a null listener makes every tap do nothing.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem

class HolderContentCompany(
    itemView: View,
    private val itemContext: Context,
    private val relativeTime: ControllerRelativeTime,
    private val collectionListener: InterfaceContentCollection?
) : RecyclerView.ViewHolder(itemView) {

    companion object {

        val LAYOUT_RESOURCE: Int = R.layout.holder_article_company

        private fun onContentClick(holder: HolderContentCompany,
                                   feed: ModelItemFeed,
                                   view: View) {

            holder.collectionListener?.onContentSelected(feed = feed)
        }

        /**
         * Picks the action from the bookmark flag at tap time. True sends an unbookmark, false or
         * null sends a bookmark, and a null feed sends nothing. The position is read on tap, so it
         * follows any moves made after binding.
         */
        private fun onBookmarkClick(feed: ModelItemFeed?,
                                    holder: HolderContentCompany, view: View) {

            if (feed?.hasBookmarked == true) {
                holder.collectionListener?.onContentUnBookmarked(feed = feed,
                    position = holder.adapterPosition)

            } else if (feed != null) {
                holder.collectionListener?.onContentBookmarked(feed = feed,
                    position = holder.adapterPosition)
            }
        }
    }

    fun bindingContent(content: ModelItemFeed?) {

        //Toggle Views
        itemView?.findViewById<AppCompatTextView?>(R.id.view_content_subtitle_textview)?.also {
            // Hidden for a null or empty subtitle. A whitespace-only subtitle still shows, because
            // this checks isEmpty while the text set below is trimmed.
            it.visibility = content?.subtitle?.isEmpty()?.let {
                if (it) View.GONE else View.VISIBLE
            } ?: View.GONE
        }

        itemView?.findViewById<AppCompatTextView?>(R.id.view_content_focus_textview)?.also {
            // Focus uses isBlank, so focus text made only of spaces is hidden, as is a null focus.
            it.visibility = content?.focus?.isBlank()?.let {
                if (it) View.GONE else View.VISIBLE
            } ?: View.GONE
        }

        //Load Image
        UtilImage.loadImageWithoutPlaceholder(
            view = itemView.findViewById(R.id.view_content_cover_imageview),
            imagePath = content?.images?.cover,
            context = itemContext)

        //Set Text
        content?.subtitle?.also {
            itemView?.findViewById<AppCompatTextView?>(R.id.view_content_subtitle_textview)?.also { view ->

                view.text = it.trim()
            }
        }

        content?.focus?.also {
            itemView?.findViewById<AppCompatTextView?>(R.id.view_content_focus_textview)?.also { view ->

                view.text = it
            }
        }

        content?.title?.also {
            itemView?.findViewById<AppCompatTextView?>(R.id.view_content_title_textview)?.also { view ->

                view.text = it
            }
        }

        // The time label is filled only when a publish timestamp exists, and the publish date
        // string is passed along with it.
        content?.date?.publishTimestamp?.also {
            itemView?.findViewById<AppCompatTextView?>(R.id.view_content_time_textview)?.also { view ->

                view.text = relativeTime.getTimeAgoFromTimestamp(timestamp = it, publishDate = content.date?.publish)
            }
        }

        content?.hasBookmarked?.also {
            itemView?.findViewById<AppCompatImageButton?>(R.id.view_content_action_bookmark_imageview)?.also { view ->

                with (view) {
                    // Filled star for a bookmarked item, outline star otherwise.
                    setImageResource(if (it) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
                }
            }
        }

        //Set OnClick Listener
        content?.also {
            // The row handler is installed only for non-null content, and it captures the feed
            // from this bind.
            itemView?.setOnClickListener { view ->

                onContentClick(
                    holder = this,
                    feed = content,
                    view = view)
            }
        }

        //Touch Area
        UtilSystem.increaseTouchArea(view = itemView?.findViewById(R.id.view_content_action_bookmark_imageview))
        // The bookmark handler is installed even for null content, in which case onBookmarkClick
        // does nothing.
        itemView?.findViewById<AppCompatImageButton?>(R.id.view_content_action_bookmark_imageview)?.setOnClickListener {
            onBookmarkClick(
                feed = content,
                holder = this,
                view = it)
        }
    }
}
