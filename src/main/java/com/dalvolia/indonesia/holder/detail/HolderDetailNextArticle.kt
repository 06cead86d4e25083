/*
 * Shows the next article's title and forwards a tap on the whole row to ViewClickDispatcher with
 * code 29.
 */
package com.dalvolia.indonesia.holder.detail

import app.listeners.ViewClickDispatcher

import com.dalvolia.indonesia.databinding.RowDetailNextArticleBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailNext

class HolderDetailNextArticle(
    override val binding: RowDetailNextArticleBinding,
    internal val contentDetailListener: ContentDetailListener? = null,
) : HolderDetail<ModelDetailNext>(binding) {

    override fun onBind() {
        // A null article sets the text to null, which clears the title.
        binding.title.text = data.article?.title

        itemView.setOnClickListener(ViewClickDispatcher(this, 29))
    }

}
