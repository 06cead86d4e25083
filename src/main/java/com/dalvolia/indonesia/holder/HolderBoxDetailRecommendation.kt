/*
 * Binds one recommendation card with a bookmark toggle, title, image, relative time and click
 * action. bind always sets the bookmark icon and toggle listener, but fills the text, image, time
 * and row click only when the item has extra data. A bookmark tap notifies the listener, flips the
 * item's own flag and redraws the icon.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderBoxDetailRecommendationBinding
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.formatArticleDate

class HolderBoxDetailRecommendation(
    val binding: HolderBoxDetailRecommendationBinding,
    private val controllerRelativeTime: ControllerRelativeTime,
    private val listener: ItemRecommendationListener
) : HolderWithByteDanceTracker(binding.root) {

    /**
     * The listener is told using the state before the flip. A bookmarked item triggers
     * onUnBookmark, then hasBookmark becomes false and the icon switches to the border star.
     */
    private fun onBookmarkClicked(data: DataRecommendation, view: View) {
        listener.apply {
            if (data.hasBookmark) onUnBookmark(data) else onBookmark(data)
        }
        // The flag is stored on the data object, so the new state is still shown when the row is
        // rebound.
        data.hasBookmark = !data.hasBookmark

        updateBookmarkIcon(data)
    }

    private fun updateBookmarkIcon(data: DataRecommendation) {
        binding.bookmark.setImageResource(if (data.hasBookmark) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
    }

    /**
     * Sends the click tracker inherited from the base holder, if one exists, before reporting the
     * click with bindingAdapterPosition.
     */
    private fun onItemClicked(data: DataRecommendation, view: View) {
        byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        listener.onClick(bindingAdapterPosition, data)
    }

    fun bind(data: DataRecommendation) {

        updateBookmarkIcon(data)

        binding.bookmark.setOnClickListener { onBookmarkClicked(data, it) }


        // Without extra data, the title, image, time and click handler from the row's previous
        // bind stay as they were.
        data.extra?.let { recomendationExtra ->
            binding.apply {
                title.text = recomendationExtra.title
                UtilImage.loadImageWithoutPlaceholder(image, recomendationExtra.imageUrl, itemView.context)
                // pubTime is passed as the timestamp and, converted to Long and formatted, as the
                // second argument. Any exception from that conversion or formatting is swallowed,
                // and the time text is left unchanged.
                try {
                    time.text =controllerRelativeTime.getTimeAgoFromTimestamp(recomendationExtra.pubTime, recomendationExtra.pubTime?.toLong()?.formatArticleDate())
                } catch (error: java.lang.Exception) {

                }
                itemView.setOnClickListener { onItemClicked(data, it) }
            }
        }
    }
}
