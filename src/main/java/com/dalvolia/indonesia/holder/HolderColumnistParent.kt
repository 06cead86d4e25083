/*
 * Binds one columnist to a list row. It loads the photo into a circular image with a default
 * thumbnail as fallback, fills in the name and biography, writes a formatted article count, and
 * makes the whole row clickable through a ClickDispatcher.
 */
package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderColumnistParentBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.utilities.UtilImage

class HolderColumnistParent(
    val binding: HolderColumnistParentBinding,
    internal val columnistListener: InterfaceColumnistCollection?
) : RecyclerView.ViewHolder(binding.root){

    companion object {
        const val CLASS_TAG = "Holder Columnist Parent"
    }

    fun bindingContent(columnist: ModelColumnist?){
        UtilImage.loadImageWithCirclePlaceholder(
            view = binding.viewColumnistPhotoImageview,
            imagePath = columnist?.image,
            placeholder = R.drawable.default_thumbnail
        )

        // A null field skips its assignment, so a recycled row keeps the text from its previous
        // binding.
        columnist?.name?.let { binding.viewColumnistNameTextview.text = it }
        columnist?.deskripsi?.let { binding.viewColumnistBiographyTextview.text = it }
        columnist?.articles?.items?.let {
            binding.viewColumnistArticleCountTetxview.text = it.size.toString()
        }

        val articleCountFormat = itemView.context.getString(R.string.columnist_format_article_count_jumlah_artikel)
        // A null columnist or a null count formats as 0, so the count text is always written.
        val articleCount = columnist?.articleCount ?: 0

        val articleCountText = String.format(articleCountFormat, articleCount)

        binding.viewColumnistArticleCountTetxview.text = articleCountText

        // The dispatcher receives the columnist even when it is null.
        binding.root.setOnClickListener(ClickDispatcher(ClickDispatcher.K_HOLDER_COLUMNIST_PARENT_OPEN, this, columnist))
    }
}
