/*
 * Binds one feed item into a thumbnail row of a RecyclerView and routes its taps. bindingContent
 * fills the cover, title, content-type icon, relative publish time, bookmark star and video
 * duration, then attaches click handlers that capture the bound item. A row tap goes through
 * handleContentClick, which for type -11 first notifies the thumbnail listener, then logs
 * analytics via trackArticleTap and finally passes the item to the collection listener. A bookmark
 * tap goes through handleBookmarkClick, which picks bookmark or unbookmark from the item's current
 * flag.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionThumbnail
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.UtilTime
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.widget.WidgetForegroundView

class HolderContentThumbnail(itemView: View?,
                             relativeTime: ControllerRelativeTime?,
                             interfaceContentCollection: InterfaceContentCollection?,
                             listenerCollectionThumbnail: AdapterCollectionThumbnail.ListenerCollectionThumbnail,
                             firebaseAnalyticHelper: FirebaseAnalyticHelper) : HolderWithByteDanceTracker(itemView) {

    private var relativeTimeController: ControllerRelativeTime? = null

    private var collectionListener: InterfaceContentCollection? = null

    private var thumbnailListener: AdapterCollectionThumbnail.ListenerCollectionThumbnail

    private var analyticHelper: FirebaseAnalyticHelper

    companion object {

        const val CLASS_TAG = "Holder Article Thumbnail"

        val LAYOUT_RESOURCE = R.layout.holder_article_thumbnail

        /**
         * Does nothing when content is null. Otherwise the order is the thumbnail click callback
         * (type -11 only), then analytics, then selection. The position is read at tap time, so it
         * reflects moves made after binding.
         */
        private fun handleContentClick(content: ModelItemFeed?, typeContent: Long?,
                                       holder: HolderContentThumbnail, view: View) {
            if (content != null) {
                if (typeContent != null && typeContent == -11L) {
                    holder.thumbnailListener.onClick(holder.bindingAdapterPosition)
                }

                if (typeContent != null) {
                    holder.trackArticleTap(typeContent, content.title
                            ?: "")
                }
                holder.collectionListener?.onContentSelected(content)
            }
        }

        /**
         * A null hasBookmarked counts as not bookmarked, so such an item gets bookmarked; a null
         * content reaches neither branch.
         */
        private fun handleBookmarkClick(content: ModelItemFeed?, holder: HolderContentThumbnail, view: View) {
            when {
                content != null && content.hasBookmarked == true -> {
                    holder.collectionListener?.onContentUnBookmarked(content, holder.bindingAdapterPosition)
                }
                content != null -> {
                    holder.collectionListener?.onContentBookmarked(content, holder.bindingAdapterPosition)
                }
            }
        }

    }

    init {
        relativeTimeController = relativeTime
        collectionListener = interfaceContentCollection
        thumbnailListener = listenerCollectionThumbnail
        analyticHelper = firebaseAnalyticHelper
    }

    private fun trackArticleTap(type: Long, title: String) {

        // Only types -11 and -1 map to a category; every other type gives an empty string, and no
        // event is sent.
        val category = when (type) {
            -11L -> "berita utama"
            -1L -> "cb video"
            else -> ""
        }

        if (category.isNotEmpty()) {
            // The label uses a 1-based position, so the item at adapter position 0 is logged as
            // "tap artikel 1".
            analyticHelper.trackEvent(category, String.format("tap artikel %s", bindingAdapterPosition + 1), "home", "wp", "2", title)
        }
    }

    fun bindingContent(content: ModelItemFeed?, typeContent: Long?) {
        val picture = itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_imageview)
        UtilImage.loadImageWithoutPlaceholder(picture, content?.images?.cover, itemView.context)

        val duration = itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)
        // A missing duration falls back to 0, so the duration view is hidden for null or zero and
        // shown for 1 or more; its text is set further down.
        duration?.visibility = if ((content?.video?.duration ?: 0) < 1) View.GONE else View.VISIBLE

        // Each field below is written only when its data is present; otherwise the view keeps
        // whatever it last showed.
        if (content != null && content.title != null) {
            val title = itemView.findViewById<AppCompatTextView>(R.id.view_content_title_textview)
            title?.text = content.title?.trim()
        }

        if (content != null && content.typeContent != null) {
            val typeIcon = itemView.findViewById<AppCompatImageButton>(R.id.view_content_type_imageview)
            typeIcon?.setImageResource(TypeContent(content.typeContent, null).buildThumbnailPath())
        }

        if (content != null && content.date != null && content.date!!.publishTimestamp != null) {
            val dateTime = itemView.findViewById<AppCompatTextView>(R.id.view_content_time_textview)
            dateTime?.text = relativeTimeController?.getTimeAgoFromTimestamp(content.date!!.publishTimestamp!!, content.date?.publish)
        }

        if (content != null && content.hasBookmarked != null) {
            val isBookmarked = content.hasBookmarked!!
            val bookmarkIcon = itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)
            bookmarkIcon?.setImageResource(if (isBookmarked) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
        }

        if (content != null && content.video != null && content.video!!.duration != null) {
            val durationValue = content.video!!.duration!!.toInt()

            val durationTxt = itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)
            durationTxt?.text = UtilTime.convertSecondToDuration(durationValue)
        }

        // Listeners are replaced on each bind, so a tap acts on the item from the latest bind.
        itemView.setOnClickListener { handleContentClick(content, typeContent, this, it) }

        UtilSystem.increaseTouchArea(itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview))

        itemView.findViewById<ImageButton>(R.id.view_content_action_bookmark_imageview)?.setOnClickListener {
            handleBookmarkClick(content, this, it)
        }

        // onShow fires during binding, so the listener is told again each time a -11 row is
        // rebound, for example after scrolling back.
        if (typeContent != null && typeContent == -11L) {
            thumbnailListener.onShow(bindingAdapterPosition)
        }
    }
}
