/*
 * Wires the call-to-action row of a content detail screen to an optional listener. Comment and
 * read-description taps are forwarded as plain events, while share and bookmark depend on the
 * bound content.
 */
package com.dalvolia.indonesia.holder.detail

import com.dalvolia.indonesia.databinding.RowDetailVideoCtaBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailVideoCTA
import com.dalvolia.indonesia.utilities.initializeBookmarkDetail

class HolderDetailVideoCTA(
    override val binding: RowDetailVideoCtaBinding,
    @JvmField internal val contentListener: ContentDetailListener? = null
) : HolderDetail<ModelDetailVideoCTA>(binding) {
    override fun onBind() {
        binding.comment.setOnClickListener {
            contentListener?.onCommentClick()
        }
        // Share and bookmark are set up only when content is present. With null content those
        // views keep whatever click handling they already had.
        data.content?.let { content ->
            binding.share.setOnClickListener { contentListener?.onContentShared(content, null) }
            content.initializeBookmarkDetail(binding.bookmark, contentListener)
        }
        binding.readDescription.setOnClickListener {
            contentListener?.onReadDescription()
        }
    }
}
