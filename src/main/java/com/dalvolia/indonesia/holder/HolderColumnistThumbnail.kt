/*
 * Binds a columnist to a compact thumbnail cell with a name, an article count and a circular
 * avatar that has a default placeholder. A click on the cell opens the columnist through a
 * ClickDispatcher.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderColumnistThumbnailBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.utilities.UtilImage

class HolderColumnistThumbnail(
    val binding: HolderColumnistThumbnailBinding,
    itemContext: Context?,
    internal val columnistListener: InterfaceColumnistCollection?
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val CLASS_TAG = "Holder Columnist Thumbnail"
    }

    fun bindingContent(columnist: ModelColumnist?) {
        columnist?.name?.let { binding.viewColumnistNameTextview.text = it }
        // The count is written only when present; a null leaves the cell's previous text in place.
        columnist?.articleCount?.toInt()?.toString()?.let {
            binding.viewColumnistArticleCountTextview.text = it
        }

        // This runs after the articleCount assignment, so the articles metadata total wins
        // whenever both values are present.
        columnist?.articles?.metadata?.total?.toString()?.let {
            binding.viewColumnistArticleCountTextview.text = it
        }

        val url = columnist?.image

        UtilImage.loadImageWithCirclePlaceholder(
            view = binding.viewColumnistAvatarImageview,
            imagePath = url,
            placeholder = R.drawable.default_thumbnail
        )

        // With no columnist, no listener is set, so a recycled cell keeps whichever listener it
        // had before.
        columnist?.let {
            binding.root.setOnClickListener(ClickDispatcher(ClickDispatcher.K_HOLDER_COLUMNIST_THUMBNAIL_OPEN, this, it))
        }
    }
}
