/*
 * Shows a related topic's title and the story picture of its first image. A tap passes the topic
 * to the listener's onTopikItemSelected.
 */
package com.dalvolia.indonesia.holder.detail

import com.dalvolia.indonesia.databinding.RowDetailRelatedTopicBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailRelatedTopic
import com.dalvolia.indonesia.utilities.UtilImage

class HolderDetailRelatedTopic(
    override val binding: RowDetailRelatedTopicBinding,
    @JvmField internal val listener: ContentDetailListener?
) : HolderDetail<ModelDetailRelatedTopic>(binding) {

    override fun onBind() {
        val relatedTopic = data.data

        binding.tvTitleTopic.text = relatedTopic?.title

        // This row uses the story field, where the program card uses cover. A null result is still
        // passed to the loader.
        val coverImg = relatedTopic?.images?.firstOrNull()?.story
        UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, coverImg)

        // The listener is rebuilt on each bind, so it always captures this bind's topic. A null
        // topic makes the tap do nothing.
        binding.root.setOnClickListener {
            relatedTopic?.let {
                listener?.onTopikItemSelected(it)
            }
        }
    }

}
