/*
 * Shows one columnist article in a list row: its title, summary, cover picture, the columnist's
 * round avatar and name, and a tap that opens the article. The holder gets its binding and an
 * optional collection listener at construction. The adapter must call bind for each item placed in
 * this row, and bind rewrites every view it touches.
 */
package com.dalvolia.indonesia.holder.newslist

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderColumnistArticleBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.addStringBeforeExtension

class HolderColumnistArticle(private val binding: HolderColumnistArticleBinding,
                             private val interfaceContent: InterfaceContentCollection?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inside with(itemView), `this` is the row view, so the listener set at the end covers the
     * whole row.
     */
    fun bind(content: Article) = with(itemView) {
        binding.title.text = content.title
        binding.summary.text = content.summary

        this@HolderColumnistArticle.binding.image.let {
            UtilImage.loadImageWithoutPlaceholder(it, content.images?.firstOrNull()?.cover?.addStringBeforeExtension("_43"))
        }
        this@HolderColumnistArticle.binding.avatar.let {
            UtilImage.loadImageWithCirclePlaceholder(it, content.columnist?.image, R.drawable.placeholder_columnist_circle)
        }
        this@HolderColumnistArticle.binding.columnist.text = content.columnist?.name

        // A tap opens the article through the list's listener.
        this.setOnClickListener { interfaceContent?.onContentSelected(content, false, null) }
    }
}
