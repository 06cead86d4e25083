/*
 * Binds one feed item into a graphic card, looking up every view with findViewById on each bind
 * rather than through a binding class. bindingContent fills the cover, title, type icon, bookmark
 * star, relative time and duration. It also reattaches the click listeners so that they capture
 * the item passed in that call. A card click goes through the companion handler to the content
 * collection. A bookmark click calls onContentBookmarked or onContentUnBookmarked, which notify
 * the collection, flip the item's flag and run bindingContent again so the star changes at once.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.UtilTime
import com.dalvolia.indonesia.widget.WidgetForegroundView

/**
 * relativeTime and contentCollection may be null; then the time text is set to null and selection
 * and bookmark events reach no one.
 */
class HolderContentGraphic(itemView: View,
                           private var itemContext: Context?,
                           private val relativeTime: ControllerRelativeTime?,
                           private val contentCollection: InterfaceContentCollection?
) : RecyclerView.ViewHolder(itemView) {

    companion object {
                /****************************************************CONST & VAR***************************************************/
        const val CLASS_TAG = "Holder Article Graphic"

        val LAYOUT_RESOURCE =
                R.layout.holder_article_graphic

                /****************************************************FUNCTION***************************************************/
        @JvmStatic
        fun handleContentClick(holder: HolderContentGraphic, content: ModelItemFeed?, view: View) {
            // A null item makes the card click do nothing.
            content?.let { holder.contentCollection?.onContentSelected(it) }
        }

        @JvmStatic
        fun handleBookmarkClick(content: ModelItemFeed?, holder: HolderContentGraphic, view: View) {
            val hasBookmarked = content?.hasBookmarked

            // A null hasBookmarked is treated as not bookmarked, so the click bookmarks the item.
            if (hasBookmarked == true) {
                holder.onContentUnBookmarked(content!!)
            }else {
                holder.onContentBookmarked(content!!)
            }
        }

    }

                /****************************************************FUNCTION***************************************************/
    fun bindingContent(content : ModelItemFeed?) {
        UtilImage.loadImageWithoutPlaceholder(itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_imageview), content?.images?.cover, itemContext)

        itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)?.apply {
            // A null video or duration counts as 0, so a missing or zero duration hides the label,
            // while a duration of 1 or more shows it.
            visibility = if( (content?.video?.duration ?: 0) < 1 ) View.GONE else View.VISIBLE
        }

        /** Title */
        content?.let { content ->
            content.title?.let {
                itemView.findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.apply {
                    text = it.trim()
                }
            }
        }

        /** Content Type */
        content?.let { content ->
            content.typeContent?.let { typeContent ->
                itemView.findViewById<AppCompatImageButton>(R.id.view_content_type_imageview)?.apply {
                    // The icon comes from both typeContent and typeChannel, so the same content
                    // type can show different icons on different channels.
                    this.setImageResource(TypeContent(content.typeContent, content.typeChannel).buildIconPath())
                }

                // When hasBookmarked is null the star is not touched, so a recycled view keeps the
                // image from its previous item.
                content.hasBookmarked?.let {
                    itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.apply {
                        this.setImageResource(if (it) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
                    }
                }

                itemView.findViewById<LinearLayout>(R.id.footer)?.visibility = View.VISIBLE
            }
        } ?: also {
            // This branch runs whenever the chain above yields null: null content or null
            // typeContent.
            itemView.findViewById<AppCompatImageButton>(R.id.view_content_type_imageview)?.setImageResource(android.R.color.transparent) ?: Unit
            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setImageResource(android.R.color.transparent) ?: Unit

            (itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_imageview)!!.layoutParams as ConstraintLayout.LayoutParams).also {
                it.dimensionRatio = "H,4:3"
                itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_imageview)!!.layoutParams = it
            }

            // With no type to show, the footer holding the type icon and bookmark star is hidden;
            // the typed path above makes it visible again on a later bind.
            itemView.findViewById<LinearLayout>(R.id.footer)?.visibility = View.GONE
        }

        /** Content Time */
        content?.date?.publishTimestamp?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_content_time_textview)?.apply {
                // Both the numeric timestamp and the raw publish value go to the controller, which
                // builds the "time ago" text.
                text = relativeTime?.getTimeAgoFromTimestamp(it, content.date?.publish)
            }
        }

        /** Content Duration */
        content?.video?.duration?.let {
            // The duration is truncated to whole seconds before formatting, and the text is set
            // even when the label was hidden above.
            it.toInt().run{
                itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)?.apply {
                    this.text = UtilTime.convertSecondToDuration(this@run)
                }
            }
        }

        /** Content Click */
        itemView.setOnClickListener { view -> handleContentClick(this@HolderContentGraphic, content, view) }

        /** Bookmark Button */
        UtilSystem.increaseTouchArea(itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview))
        // The listener is replaced on every bind so that it acts on the item of the latest bind,
        // not on an item from before recycling.
        itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setOnClickListener {
            view -> handleBookmarkClick(content, this@HolderContentGraphic, view)
        }
    }

    fun onContentBookmarked(content: ModelItemFeed) {
        // The collection is told first, with the current adapter position; then the flag is set
        // and the card is rebound so the filled star shows at once.
        contentCollection?.onContentBookmarked(content, adapterPosition)

        content.hasBookmarked = true
        bindingContent(content)
    }

    fun onContentUnBookmarked(content: ModelItemFeed){
        // Mirrors onContentBookmarked: notify with the position, clear the flag, then rebind to
        // show the empty star.
        contentCollection?.onContentUnBookmarked(content, adapterPosition)

        content.hasBookmarked = false
        bindingContent(content)
    }
}
