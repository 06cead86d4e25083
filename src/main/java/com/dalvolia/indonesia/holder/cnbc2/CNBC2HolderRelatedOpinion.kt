/*
 * Binds one related columnist article: cover image, title, summary, a formatted writer line,
 * bookmark state and two click targets. A null article skips all of it, so a reused row keeps
 * whatever it showed before. Both click targets use RelatedOpinionClickListener with this holder
 * and the article.
 */
package com.dalvolia.indonesia.holder.cnbc2

import app.click.listeners.RelatedOpinionClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleRelatedColumnistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.initializeBookmark

class CNBC2HolderRelatedOpinion(
    private val binding: Cnbc2HolderArticleRelatedColumnistBinding,
    internal val collectionType: Int?,
    internal val interfaceContent: InterfaceContentCollection?
) : HolderWithByteDanceTracker(
    binding.root
) {
    fun bind(content: Article?) {
        content?.let { data: Article ->
            UtilImage.loadImageWithoutPlaceholder(
                binding.image,
                data.images?.firstOrNull()?.cover
            )
            binding.apply {
                title.text = data.title
                resume.text = data.summary
                // The columnist name fills the placeholder in the article_content_menulis resource
                // pattern.
                textColumnistName.text = String.format(
                    itemView.context.getString(R.string.article_content_menulis),
                    data.columnist?.name
                )

                // bindingAdapterPosition is read at bind time, so the bookmark setup gets the
                // position this holder had when it was bound.
                data.initializeBookmark(bookmarkShare.imgBookmark, interfaceContent, bindingAdapterPosition)

                // The share icon shares the article (tag 0); the whole row opens it (tag 1).
                bookmarkShare.imgShare.setOnClickListener(
                    RelatedOpinionClickListener(this@CNBC2HolderRelatedOpinion, data, 0)
                )

                root.setOnClickListener(
                    RelatedOpinionClickListener(this@CNBC2HolderRelatedOpinion, data, 1)
                )
            }
        }

    }
}
