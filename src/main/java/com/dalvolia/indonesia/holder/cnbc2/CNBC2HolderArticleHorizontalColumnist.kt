/*
 * Fills a horizontal columnist article row with the columnist's picture and name, the title and
 * summary as HTML, a bookmark icon, and share and row click handlers. A null article leaves the
 * views untouched.
 */
package com.dalvolia.indonesia.holder.cnbc2

import app.click.listeners.ByteDanceClickListener
import app.click.listeners.ColumnistClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalColumnistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.setHtmlText

class CNBC2HolderArticleHorizontalColumnist(
    val binding: Cnbc2HolderArticleHorizontalColumnistBinding,
    val interfaceContent: InterfaceContentCollection?
) :
    HolderWithByteDanceTracker(binding.root) {

    fun bind(content: Article?, isTrackable: Boolean = true) {
        if (content != null) {
            // This is let, not ?.let, so the image loader runs even with no columnist: it receives
            // a null image together with the default columnist drawable as placeholder. The name
            // is written only when present.
            content.columnist.let {
                UtilImage.loadImageWithCirclePlaceholder(binding.imgColumnist, it?.image, R.drawable.cnbc2_ic_col_default_image)
                it?.name?.let { it1 -> binding.textColumnistName.text = it1 }
            }

            content.title?.let { binding.title.setHtmlText(it) }
            content.summary?.let { binding.resume.setHtmlText(it) }

            // The bookmark icon and its click listener are set only when isBookmark is known;
            // share and the row are wired regardless.
            content.isBookmark?.let { isBookmarked->
                with(UtilImage) { binding.bookmarkShare.imgBookmark.setBookmarkIcon(isBookmarked) }
                binding.bookmarkShare.imgBookmark.setOnClickListener(ColumnistClickListener(content = content,listener = this, isShareButton = false))
            }
            binding.bookmarkShare.imgShare.setOnClickListener( ColumnistClickListener( listener = this , content= content, isShareButton = true))
            binding.root.setOnClickListener(ByteDanceClickListener(isTrackable, this, content))
        }
    }

}
