/*
 * A plain RecyclerView.ViewHolder, not a HolderDetail, for one program card. It shows an article's
 * title and the cover of its first image. A tap hands the article and the collectionType to
 * InterfaceContentCollection.
 */
package com.dalvolia.indonesia.holder.detail

import com.dalvolia.indonesia.databinding.Cnbc2HolderOtherProgramItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage

import androidx.recyclerview.widget.RecyclerView

class HolderDetailOtherProgramItem(
    val binding: Cnbc2HolderOtherProgramItemBinding,
    val interfaceContent: InterfaceContentCollection?,
    val collectionType: Int? = null

) : RecyclerView.ViewHolder(binding.root) {

    fun bindingContent(data: Article?) {

        binding.tvTitle.text = data?.title
        // Only the first image is used. A missing article, missing images or an empty list all
        // give a null cover, which is still passed to the loader.
        val coverImg =  data?.images?.let {
            it.firstOrNull()?.cover
        }

        UtilImage.loadImageWithoutPlaceholder(binding.ivProgram, coverImg)
        binding.root.setOnClickListener {
            // A null article does nothing; the collection type is passed through unchanged.
            data?.let { interfaceContent?.onContentSelected(it, sectionType = collectionType) }
        }

    }
}
