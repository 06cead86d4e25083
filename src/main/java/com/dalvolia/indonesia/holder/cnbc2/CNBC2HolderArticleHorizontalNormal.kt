/*
 * Fills a horizontal article row in one of two layouts. When bind gets useCustomResearch and the
 * article's idKanal is 127, the regular channel, title and subtitle views are hidden and the
 * research container shows title, subtitle and the plain summary. Otherwise the regular views show
 * and the research views are hidden. Each branch sets visibility on both groups, so a recycled
 * holder doesn't carry over the other layout's state. Both branches then share the channel text,
 * relative time, bookmark, share and row click wiring.
 */
package com.dalvolia.indonesia.holder.cnbc2

import androidx.core.view.isVisible
import app.actions.ClickDispatcher
import app.click.listeners.ByteDanceClickListener
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.addStringBeforeExtension
import com.dalvolia.indonesia.utilities.extensions.model.getChannelName
import com.dalvolia.indonesia.utilities.extensions.setHtmlText
import com.dalvolia.indonesia.utilities.initializeBookmark

class CNBC2HolderArticleHorizontalNormal(
    val binding: Cnbc2HolderArticleHorizontalNormalBinding,
    val collectionType: Int?,
    val interfaceContent: InterfaceContentCollection?,
    val modelChannel: ModelChannel ?= null
) :
    HolderWithByteDanceTracker(binding.root) {

    fun bind(content: Article?, isTrackable: Boolean = true,useCustomResearch: Boolean = false) {
        if (content != null) {
            // The suffix is inserted before the extension of the first image's cover. With no
            // images or no cover the chain yields null, and because let is called without ?. the
            // loader still runs with null.
            content.images?.firstOrNull()?.cover?.addStringBeforeExtension("_43").let {
                UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, it)
            }
            if (content.idKanal == 127 && useCustomResearch) {
                binding.channel.isVisible = false
                binding.subtitle.isVisible = false
                binding.title.isVisible = false
                binding.researchContainer.isVisible = true
                // The summary goes in as plain text here, unlike the title and subtitle, which are
                // parsed as HTML.
                binding.tvDescription.text = content.summary
                binding.tvDescription.isVisible = true
                binding.researchSubtitle.isVisible = !content.subtitle.isNullOrEmpty()
                content.title?.let {
                    binding.researchTitle.setHtmlText(it)
                }
                content.subtitle?.let {
                    binding.researchSubtitle.setHtmlText(it)
                }
            } else {
                // hidden only when a channel is given without a type
                binding.channel.isVisible = modelChannel == null || modelChannel.type != null
                binding.researchContainer.isVisible = false
                binding.title.isVisible = true
                binding.subtitle.isVisible = true
                binding.tvDescription.isVisible = false
                binding.subtitle.isVisible = !content.subtitle.isNullOrEmpty()

                content.title?.let {
                    binding.title.setHtmlText(it)
                }

                content.subtitle?.let {
                    binding.subtitle.setHtmlText(it)
                }
            }
            // This is set in both branches, though in the research layout the channel view is
            // already hidden.
            binding.channel.text = content.getChannelName().trim()
            content.publishTimestamp?.let {
                // publishTimestamp is converted to a Long and formatted against the collection's
                // absoluteTimeID, which is null when there is no interfaceContent, together with
                // the article's publish value.
                binding.time.text = with(NewRelativeTime) { it.toLong().toRelativeTime(interfaceContent?.absoluteTimeID, content.publish) }
            }



            content.initializeBookmark(binding.bookmarkShare.imgBookmark, interfaceContent, bindingAdapterPosition)
            binding.bookmarkShare.imgShare.setOnClickListener(
                ClickDispatcher( 20, this, content)
            )

            binding.root.setOnClickListener(
                ByteDanceClickListener(
                    isTrackable,
                    this,
                    content
                )
            )
        }
    }

}
