/*
 * Binds one cover row of a content detail list from the ModelDetailCover that the HolderDetail
 * base holds as data. Every onBind call sets each view again, so a recycled row keeps nothing from
 * its previous item.
 */
package com.dalvolia.indonesia.holder.detail

import android.view.View

import app.listeners.ViewClickDispatcher

import com.dalvolia.indonesia.databinding.RowDetailCoverBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailCover
import com.dalvolia.indonesia.utilities.UtilImage

class HolderDetailCover(

        override val binding: RowDetailCoverBinding,

        val contentDetailListener: ContentDetailListener? = null,

) : HolderDetail<ModelDetailCover>(binding) {

    /**
     * Shows the cover image with its caption. Photo rows (-3 and -5) show the zoom badge and the
     * photo count; a tap goes through ViewClickDispatcher case 25.
     */
    override fun onBind() {
        UtilImage.loadImageWithoutPlaceholder(binding.image, data.image?.cover)

        // The row's own caption wins, and the image's caption is the fallback.
        val caption = data.caption ?: data.image?.caption
        binding.caption.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.caption.text = caption

        val isPhoto = data.content == -3L || data.content == -5L
        binding.zoom.visibility = if (isPhoto) View.VISIBLE else View.GONE
        // Position is one-based: with five photos and data.image third in the list, the text reads
        // "3/5". No photos gives empty text.
        binding.photosInfo.text = if (data.photos.isEmpty()) "" else "${data.photos.indexOf(data.image) + 1}/${data.photos.size}"

        binding.root.setOnClickListener(ViewClickDispatcher(this, 25))
    }
}
