/*
 * Fills an opinion article card with a cover image, columnist avatar and name, title and summary
 * as HTML, plus bookmark and share controls. Unlike the other horizontal holders, bind takes no
 * tracking flag. Both the share button and the whole card use OpinionClickListener, told apart
 * only by isShareButton. A null article leaves every view as it was.
 */
package com.dalvolia.indonesia.holder.cnbc2

import app.click.listeners.OpinionClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleOpinionBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.setHtmlText
import com.dalvolia.indonesia.utilities.initializeBookmark

class CNBC2HolderCBArticleOpinion(val binding: Cnbc2HolderArticleOpinionBinding , val interfaceContent: InterfaceContentCollection?,  val collectionType: Int?) :
    HolderWithByteDanceTracker(binding.root) {

    fun bind(content: Article?) {
        if (content != null) {
            UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, content.images?.firstOrNull()?.cover)
            content.initializeBookmark(binding.bookmarkShare.imgBookmark, interfaceContent, bindingAdapterPosition)
            binding.bookmarkShare.imgShare.setOnClickListener(
                OpinionClickListener(
                    listener = this,
                    content = content,
                    isShareButton = true
                )
            )
            // The avatar is requested even without a columnist, so the loader receives a null
            // image and the opinion profile drawable as placeholder.
            UtilImage.loadImageWithCirclePlaceholder(binding.imgColumnist, content.columnist?.image, R.drawable.cnbc2_default_image_cb_profile)
            // The name is cleared first and set only when a columnist exists.
            binding.textColumnistName.text = null
            content.columnist?.apply {
                binding.textColumnistName.text = name
            }
            content.title?.let { binding.tvTitle.setHtmlText(it) }
            content.summary?.let { binding.tvDescription.setHtmlText(it) }

            // The card itself opens through the same listener type as share, with isShareButton
            // false.
            binding.root.setOnClickListener(
                OpinionClickListener(
                    listener = this,
                    content = content,
                    isShareButton = false
                )
            )

        }

    }

}
