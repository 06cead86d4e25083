/*
 * Binds one feed item into a photo-collection row that shows up to three preview images and a
 * count of the remaining photos. bindingContent finds each view of itemView by id, fills in
 * subtitle, title, time, images, photo count and bookmark icon from the item, and then sets the
 * row and bookmark click listeners. The stored context is used to load images and to format the
 * count text. The relative-time controller builds the time label, and the collection callback
 * receives selection and bookmark events.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.widget.WidgetForegroundView

/**
 * Views are looked up again on each bind rather than kept in fields, so any value skipped for a
 * null field keeps what an earlier bind set.
 */
class HolderContentMultiphoto : HolderWithByteDanceTracker {

    //region VARIABLEs
    private var contentCollection: InterfaceContentCollection? = null
    private var context: Context? = null
    private var relativeTime: ControllerRelativeTime? = null
    //endregion

    //region INITIALIZATION
    constructor(itemView: View?,
                itemContext: Context?,
                relativeTime: ControllerRelativeTime,
                interfaceContentCollection: InterfaceContentCollection?) : super(itemView) {

        this.context = itemContext
        this.relativeTime = relativeTime
        this.contentCollection = interfaceContentCollection

    }

    companion object {

        const val CLASS_TAG = "Holder Article Multiphoto"
        const val LAYOUT_RESOURCE = R.layout.holder_article_multiphoto

    }
    //endregion

    //region FUNCTIONALITIES
    fun bindingContent(content: ModelItemFeed?) {

        // When the item itself is null this whole block is skipped, and the subtitle view keeps
        // its earlier state.
        content?.run {

            // A null subtitle is hidden and its text cleared. An empty subtitle is hidden, but
            // its text is still set.
            if (content.subtitle != null) {

                itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.let {

                    it.visibility = if (content.subtitle.isNullOrEmpty()) { View.GONE }
                    else                                                  { View.VISIBLE }

                }

                itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.text = content.subtitle?.trim()

            } else {

                itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.let {

                    it.visibility = View.GONE
                    it.text = null

                }

            }



        } // subtitle

        content?.title?.let {

            itemView.findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.text = it.trim()

        } // title

        content?.date?.publishTimestamp?.let {

            // This runs only when the item has a publish timestamp, and the publish value is
            // passed to the controller along with it.
            itemView.findViewById<AppCompatTextView>(R.id.view_content_time_textview)?.text = relativeTime?.getTimeAgoFromTimestamp(it, content.date?.publish)

        } // publish time

        // Photo 0 goes to view a, photo 1 to view c and photo 2 to view b. A list shorter than
        // three gives a null path for each view without a photo, and a missing list gives null for
        // all three.
        UtilImage.loadImageWithoutPlaceholder(itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_a_imageview),
                content?.photos?.getOrNull(0)?.cover,
                context)

        UtilImage.loadImageWithoutPlaceholder(itemView.findViewById<AppCompatImageView>(R.id.view_content_cover_c_imageview),
                content?.photos?.getOrNull(1)?.cover,
                context)

        UtilImage.loadImageWithoutPlaceholder(itemView.findViewById<AppCompatImageView>(R.id.view_content_cover_b_imageview),
                content?.photos?.getOrNull(2)?.cover,
                context)

        // This block runs only when typeContent is present.
        content?.typeContent?.toInt()?.let {

            // Three photos are shown, so the count is the rest: 5 photos give 2 and a visible
            // label, while 3 or fewer give 0 or less and hide it. A missing list counts as 0,
            // which gives -3.
            var remainingImage = (content.photos?.size ?: 0) - 3
            itemView.findViewById<AppCompatTextView>(R.id.view_content_photo_count_textview)?.visibility = if (remainingImage > 0) { View.VISIBLE }
            else                         { View.GONE }

            // The text is formatted even when the label is hidden. Without a context the format
            // string is empty, so the label text becomes empty.
            itemView.findViewById<AppCompatTextView>(R.id.view_content_photo_count_textview)?.text = String.format(context?.getString(R.string.CNBC_TITLE_PHOTO_COLLECTION) ?: "", remainingImage)

        }

        content?.hasBookmarked?.let {

            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setImageResource(
                    if (it) { R.drawable.ic_star_black_18dp }
                    else    { R.drawable.ic_star_border_black_18dp }
            )

        }

        content?.run {

            // The tracker is sent on every row tap whenever one is set, and no flag skips it.
            this@HolderContentMultiphoto.itemView.setOnClickListener { // clicking here / on root to view

                // send byte dance tracker
                this@HolderContentMultiphoto.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }

                // pass content callback to open content in upper fragment
                contentCollection?.onContentSelected(content)
            }

        } // clicking here / on root to view

        UtilSystem.increaseTouchArea(itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview))

        itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.apply {

            this.setOnClickListener {

                // hasBookmarked is read from the item at tap time, not from the icon.
                // adapterPosition gives the row's current position for the callback.
                if (content?.hasBookmarked == true) {

                    // un book the bookmarked

                    contentCollection?.onContentUnBookmarked(content, adapterPosition)


                } else {

                    contentCollection?.onContentBookmarked(content!!, adapterPosition)

                } // has bookmarked

            }

        } // bookmark action button


    } // binding content

    //endregion
}
