/*
 * Fills one row of a ranked most-popular list with an article's cover, title, optional subtitle,
 * channel, relative publish time, bookmark state and rank number. Taps on the row and on the share
 * icon go to the optional collection listener. initializeBookmark sets up the bookmark icon using
 * that same listener and the row's adapter position.
 */
package com.dalvolia.indonesia.holder.newslist

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.databinding.HolderMostPopularBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.addStringBeforeExtension
import com.dalvolia.indonesia.utilities.extensions.model.getChannelName
import com.dalvolia.indonesia.utilities.initializeBookmark

class HolderMostPopular(private val binding: HolderMostPopularBinding,
                        private val interfaceContent: InterfaceContentCollection?) : RecyclerView.ViewHolder(binding.root) {
    fun bind(content: Article) {
        UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, content.images?.firstOrNull()?.cover?.addStringBeforeExtension("_43"))
        // The subtitle view is hidden when the subtitle is null or empty.
        binding.subtitle.isVisible = content.subtitle.isNullOrEmpty().not()
        binding.title.text = content.title
        binding.subtitle.text = content.subtitle
        binding.channel.text = content.getChannelName().trim()
        // With no publishTimestamp the time text is set to null, which clears any time left from
        // an earlier bind.
        binding.time.text = content.publishTimestamp?.let {
            with(NewRelativeTime) {
                it.toRelativeTime(
                    interfaceContent?.absoluteTimeID,
                    content.publish
                )
            }
        }
        content.initializeBookmark(
            binding.bookmarkShare.imgBookmark,
            interfaceContent,
            bindingAdapterPosition
        )
        // The rank shown is the adapter position plus one, so position 0 shows "1." and position 4
        // shows "5.".
        binding.counter.text = "${bindingAdapterPosition + 1}."
        /* Click listener content collection */
        binding.bookmarkShare.imgShare.setOnClickListener { interfaceContent?.onContentShared(content) }
        binding.root.setOnClickListener { interfaceContent?.onContentSelected(content) }
    }
}
