/*
 * Fills one horizontal audio article row from an Article and wires its taps. bind does nothing for
 * a null article. Otherwise it sets the channel label from the item type, shows subtitle and
 * summary only when they have text, loads the first image's cover and formats the duration.
 * Bookmark setup gets the holder's current bindingAdapterPosition. Share and play both use
 * AudioArticleClickListener and differ only in isShareButton, while the whole row gets a separate
 * listener built with isTrackable.
 */
package com.dalvolia.indonesia.holder.cnbc2

import androidx.core.view.isVisible
import app.click.listeners.AudioArticleClickListener
import app.click.listeners.ByteDanceClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalAudioBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.humanableDuration
import com.dalvolia.indonesia.utilities.extensions.model.getItemType
import com.dalvolia.indonesia.utilities.extensions.setHtmlText
import com.dalvolia.indonesia.utilities.initializeBookmark

class CNBC2HolderArticleHorizontalAudio(
    val binding: Cnbc2HolderArticleHorizontalAudioBinding,
    val interfaceContent: InterfaceContentCollection?,
    val collectionType: Int?=null
) :
    HolderWithByteDanceTracker(binding.root) {

    fun bind(content: Article?, isTrackable: Boolean = true) {
        if (content != null) {
            // An item type of -1 gets the podcast label; any other value, including any other
            // negative one, gets the generic audio label.
            when (content.getItemType()) {
                -1L -> {
                    binding.channel.text=itemView.context.getString(R.string.text_podcast_title)
                }
                else -> {
                    binding.channel.text=itemView.context.getString(R.string.text_audio)
                }
            }

            // Visibility is decided from emptiness before any text is set, so an empty string
            // hides the view even though the let blocks below still write that empty text into it.
            binding.summary.isVisible = !content.summary.isNullOrEmpty()
            binding.subtitle.isVisible = !content.subtitle.isNullOrEmpty()
            UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, content.images?.firstOrNull()?.cover)

            content.subtitle?.let {
                binding.subtitle.setHtmlText(it)
            }

            content.summary?.let {
                binding.summary.setHtmlText(it)
            }

            //display time
            content.contentDuration?.let {
                binding.time.text = it.toInt().humanableDuration()
            }

            binding.title.text = content.title
            content.initializeBookmark(binding.bookmarkShare.imgBookmark, interfaceContent, bindingAdapterPosition)
            binding.bookmarkShare.imgShare.setOnClickListener(AudioArticleClickListener(listener = this, content = content, isShareButton = true))

            binding.root.setOnClickListener(ByteDanceClickListener(isTrackable, this , content))
            binding.imgPlay.setOnClickListener(AudioArticleClickListener(listener = this, content = content, isShareButton = false))
        }
    }

}
