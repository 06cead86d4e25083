/*
 * Binds one article into an older-style feed row with a cover, title, subtitle, live badge,
 * publish time and bookmark toggle. The injected relative-time controller formats the time when a
 * timestamp exists. Row taps and bookmark taps go to the optional collection listener. Bookmark
 * changes also pass the row's adapter position.
 */
package com.dalvolia.indonesia.holder.newslist

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderOldFeedBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem

class HolderOldFeed(
    private val binding: HolderOldFeedBinding,
    private val relativeTime: ControllerRelativeTime,
    internal val interfaceContentCollection: InterfaceContentCollection?
) : HolderWithByteDanceTracker(binding.root) {

    /**
     * content may be null. Title and subtitle are only assigned when present, and a null content
     * ignores taps. isTrackable is not read: the collection callbacks take no such flag.
     */
    fun bindingContent(content: Article?, isTrackable: Boolean = true) {
        val liveIndicatorIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_live_indicator_old_feed)

        // If the drawable lookup returns null, the live indicator keeps the drawables it already
        // had.
        if (liveIndicatorIcon != null) {
            binding.liveIndicator.setCompoundDrawablesWithIntrinsicBounds(liveIndicatorIcon, null, null, null)
        }
        binding.subtitle.isVisible = !content?.subtitle.isNullOrEmpty()
        // The live badge shows only when liveUpdate is exactly true; a null value counts as not
        // live.
        binding.liveIndicator.isVisible = content?.liveUpdate == true

        UtilImage.loadImageWithoutPlaceholder(
            binding.cover,
            content?.images?.firstOrNull()?.cover
        )
        content?.title?.trim()?.let { binding.title.text = it }
        content?.subtitle?.trim()?.let { binding.subtitle.text = it }

        val timestamp = content?.publishTimestamp
        if (content != null && timestamp != null) {
            // The timestamp is converted to a Long and then to a decimal string before it is
            // formatted, with publish passed alongside. Without a timestamp, the raw publish
            // string is shown instead.
            binding.time.text = relativeTime.getTimeAgoFromTimestamp(
                timestamp.toLong().toString(), content.publish
            )
        } else {
            binding.time.text = content?.publish
        }

        // When isBookmark is null, the bookmark icon is left unchanged.
        content?.isBookmark?.let { isBookmark ->
            binding.bookmark.setImageResource(if (isBookmark) R.drawable.ic_old_feed_bookmarked else R.drawable.ic_old_feed_bookmark)
        }

        itemView.setOnClickListener {
            content?.let { interfaceContentCollection?.onContentSelected(it) }
        }
        UtilSystem.increaseTouchArea(binding.bookmark)
        binding.bookmark.setOnClickListener {
            content?.let {
                // Only isBookmark == true leads to an unbookmark; false or null asks for a
                // bookmark.
                if (it.isBookmark == true) interfaceContentCollection?.onContentUnBookmarked(it, bindingAdapterPosition)
                else interfaceContentCollection?.onContentBookmarked(it, bindingAdapterPosition)
            }
        }
    }
}
