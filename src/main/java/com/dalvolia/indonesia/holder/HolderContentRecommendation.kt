/*
 * Fills a recommendation row from the article's extra block through a view binding: title, channel
 * name, image and formatted publish time. A tap first sends the click tracker, if one is set. It
 * then calls the listener lambda with the row's bindingAdapterPosition, read at click time.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import com.dalvolia.indonesia.databinding.HolderArticleRecommendationBinding
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.formatArticleDate

class HolderContentRecommendation constructor(
    private val binding: HolderArticleRecommendationBinding,
    private val listener: (position: Int) -> Unit,
) : HolderWithByteDanceTracker(binding.root) {

    companion object {

        private fun handleClick(holder: HolderContentRecommendation, view: View) {
            holder.byteDanceClickTracker?.let {
                DataRangersHelper.sendByteDanceTracker(it)
            }
            holder.listener(holder.bindingAdapterPosition)
        }
    }

    fun bind(article: DataRecommendation) {
        // A null extra leaves all fields unchanged, but the click listener is still attached
        // below.
        article.extra?.let { extra ->
            binding.title.text = extra.title
            binding.subtitle.text = extra.parentChannelName
            UtilImage.loadImageWithoutPlaceholder(binding.image, extra.imageUrl, binding.root.context)

            try {
                // pubTime is parsed as a number string. A non-numeric value throws while
                // converting and is caught, and a null pubTime sets the text to null.
                binding.publishTime.text = extra.pubTime?.toLong()?.formatArticleDate()
            } catch (e: Exception) {
                // an unparsable timestamp leaves the publish time as it is
            }
        }

        itemView.setOnClickListener { view ->
            handleClick(this, view)
        }
    }

}
