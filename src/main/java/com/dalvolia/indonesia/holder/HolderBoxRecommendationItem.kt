/*
 * Binds one recommended article card: title, image, relative publish time, a bookmark star and a
 * tap on the whole card, all reported to the ItemRecommendationListener. A bookmark tap calls
 * onUnBookmark or onBookmark depending on the current flag, then flips hasBookmark on the data
 * object itself and redraws the star, so the new state lasts across rebinds. Only position 0 gets
 * a start margin, and every other position has it reset to zero because holders are reused across
 * positions.
 */
package com.dalvolia.indonesia.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderBoxRecommendationItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.formatArticleDate

class HolderBoxRecommendationItem(
        private val binding: HolderBoxRecommendationItemBinding,
        private val controllerRelativeTime: ControllerRelativeTime,
        private val listener: ItemRecommendationListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun clearStartMargin() {
        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        binding.container.layoutParams = layoutParams.apply {
            marginStart = 0
        }
    }

    private fun updateBookmarkIcon(recommendation: DataRecommendation) {
        binding.bookmark.setImageResource(
                if (recommendation.hasBookmark) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp
        )
    }

    private fun applyStartMargin() {
        val marginInDp = 16
        // Converts dp to pixels with rounding; at density 3.0 this is 16 × 3.0 + 0.5 = 48.5, which
        // truncates to 48.
        val marginInPixel: Int = (marginInDp * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
        val layoutParams = (binding.container.layoutParams as ConstraintLayout.LayoutParams)

        binding.container.apply {
            this.layoutParams = layoutParams.apply {
                marginStart = marginInPixel
            }
        }
    }

    fun bind(recommendation: DataRecommendation) {
        updateBookmarkIcon(recommendation)

        // Rebound each time so the click acts on the current recommendation and not on one from an
        // earlier use of this holder.
        binding.bookmark.setOnClickListener {
            when {
                recommendation.hasBookmark -> {
                    listener.onUnBookmark(recommendation)
                }
                else -> {
                    listener.onBookmark(recommendation)
                }
            }
            recommendation.hasBookmark = !recommendation.hasBookmark
            updateBookmarkIcon(recommendation)
        }

        // Title, image, time and the card click are set only when extra is present.
        recommendation.extra?.apply {
            binding.title.text = title
            UtilImage.loadImageWithoutPlaceholder(binding.image, imageUrl, itemView.context)

            // Any exception thrown while parsing or formatting pubTime is swallowed, and the time
            // text is left as it was.
            try {
                binding.time.text = controllerRelativeTime.getTimeAgoFromTimestamp(
                        pubTime, pubTime?.toLong()?.formatArticleDate()
                )
            } catch (ex: Exception) {
            }

            itemView.setOnClickListener {
                // The position is read when the click happens, so it stays correct if items shift
                // after binding.
                listener.onClick(bindingAdapterPosition, recommendation)
            }
        }

        // Each bind either applies or clears the margin, so a reused holder never keeps a margin
        // from another position.
        if (bindingAdapterPosition == 0){
            applyStartMargin()
        } else {
            clearStartMargin()
        }
    }
}
