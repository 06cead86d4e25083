/*
 * Binds one full gallery photo: it loads the image's story value into the cover image view with
 * the progress bar as a loading indicator. Taps on that image go to the gallery listener through
 * ViewClickDispatcher with code 12.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ViewClickDispatcher
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationGallery
import com.dalvolia.indonesia.databinding.HolderGalleryPhotoBinding
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.utilities.UtilImage

/**
 * Each bindingContent call replaces the image and the click listener, so a recycled holder
 * reflects only its latest item. A null image or listener is passed on as null.
 */
@StabilityInferred(parameters = 0)
class HolderGalleryPhoto(
        private val binding: HolderGalleryPhotoBinding,
        itemContext: Context
): RecyclerView.ViewHolder(binding.root){

    /**
     * A function to bind current content to current view.
     */
    fun bindingContent(
            image: ModelImage?,
            collectionGalleryListener: AdapterPaginationGallery.CollectionGalleryListener?
    ): HolderGalleryPhotoBinding = binding.apply{

        //Set Image
        UtilImage.loadImageWithContentLoading(
                this.viewPhotoCoverImageview,
                image?.story,
                this.viewPhotoCoverProgressbar
        )

        //Set OnClick Listener
        this.viewPhotoCoverImageview.setOnClickListener(
                ViewClickDispatcher(collectionGalleryListener, 12)
        )
    }



    companion object {
        /**
         * Current Class TAG
         */
        const val CLASS_TAG = "Holder Gallery Photo"
    }
}
