package com.dalvolia.indonesia.holder.detail

import com.dalvolia.indonesia.databinding.RowDetailNextArticleBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailNext

class HolderDetailNextArticle(
    override val binding: RowDetailNextArticleBinding,
    private val listener: ContentDetailListener? = null,
) : HolderDetail<ModelDetailNext>(binding) {

    /**
     * A null article shows an empty title, and a tap then does nothing.
     */
    override fun onBind() {
        binding.title.text = data.article?.title

        itemView.setOnClickListener {
            data.article?.let {
                listener?.onItemRelatedClick(it)
            }
        }
    }

}
