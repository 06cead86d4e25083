/*
 * Shows one thumbnail in the gallery strip and marks whether it is the selected photo. On
 * construction it sets a ClickDispatcher with code 16, the gallery interface and the holder
 * itself, and sizes the root to a quarter of the screen width at full parent height.
 * bindingContent then loads the image without a placeholder. setCurrentPosition switches between a
 * transparent_black colour filter with no border for unselected thumbnails and a clear image with
 * a border for the selected one.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderGalleryThumbnailBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceGalleryCollection
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.utilities.UtilImage

@StabilityInferred(parameters = 0)
class HolderGalleryThumbnail(
        private val binding: HolderGalleryThumbnailBinding,
        itemContext: Context?,
        interfaceGalleryCollection: InterfaceGalleryCollection?
        )

    :RecyclerView.ViewHolder(binding.root){

    /**
     * Read only in setCurrentPosition; the !! there throws if it is null when a thumbnail is
     * marked unselected.
     */
    private val context:Context? = itemContext

    /**
     * Setup runs once per holder, not on each bind, so the click dispatcher and width stay fixed
     * for the holder's lifetime.
     */
    init {
        setupView(interfaceGalleryCollection)
    }

    /**
     * A function to execute view setup.
     */
    private fun setupView(interfaceGalleryCollection: InterfaceGalleryCollection?)=binding.apply{
        //Set view listener
        root.setOnClickListener(ClickDispatcher(16,interfaceGalleryCollection,this@HolderGalleryThumbnail))
        // The width comes from the whole display through Resources.getSystem, not from the parent.
        // For example, a 1080 px wide screen gives 270 px thumbnails.
        root.layoutParams = RecyclerView.LayoutParams(
                (Resources.getSystem().displayMetrics.widthPixels*0.25).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * A function to bind current content thumbnail to current holder.
     */
    fun bindingContent(image: ModelImage?) {
        //Set Image
        UtilImage.loadImageWithoutPlaceholder(
                binding.viewPhotoThumbnailImageview,
                image?.story
        )
    }

    /**
     * A function to set current position of photo selected.
     */
    fun setCurrentPosition(isSelected:Boolean) {
        with(binding) {

            // Both branches set the filter state, so a recycled holder never keeps the previous
            // item's selection look.
            if(!isSelected){
                //Apply color to unselected
                this.viewPhotoThumbnailImageview.setColorFilter(
                    ContextCompat.getColor(this@HolderGalleryThumbnail.context!!, R.color.transparent_black),
                    PorterDuff.Mode.SRC_OVER
                )
            }else{
                // The selected thumbnail has its filter cleared and the border applied below.
                this.viewPhotoThumbnailImageview.clearColorFilter()
            }

            //Apply Border to current selected position
            this.viewPhotoThumbnailImageview.setForegroundResource(if(isSelected) R.drawable.vector_border_thumbnail else 0)
        }
    }

    companion object {
        /**
         * Current Class TAG
         */
        const val CLASS_TAG = "Holder Gallery Thumbnail"

    }
}
