/*
 * A RecyclerView adapter that shows gallery thumbnails, using one HolderGalleryThumbnail per entry
 * in collectionGalleryList. Each bind passes the entry cast to ModelImage, or null when it is not
 * one, and a flag that is true only when the row's position equals collectionCurrentPosition.
 * Changing collectionCurrentPosition does not refresh anything by itself, so the caller must
 * notify the old and new positions to move the highlight. interfaceGalleryCollection is read when
 * holders are created, so it should be set before the list first lays out.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvolia.indonesia.databinding.HolderGalleryThumbnailBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceGalleryCollection
import com.dalvolia.indonesia.holder.HolderGalleryThumbnail
import com.dalvolia.indonesia.model.ModelImage
import java.util.ArrayList

/** ###########################
 * Adapter Collection Gallery
 *
 * Reusable collection Gallery
 *
 * Contains [com.dalvolia.indonesia.holder.HolderGalleryThumbnail]
 *
 * ########################### */

class AdapterCollectionGallery(
        private val context: Context?
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    // ################## Code:  ########################################################################

    companion object {
        // - Class Tag
        const val CLASS_TAG = "Adapter Collection Gallery"

        // - Item View Type
        const val ITEM_TYPE_GALLERY_THUMBNAIL = 26
    }

    // ################## Interface:  ####################################################################

    // - Interface (Parsing Collection Selected)
    var interfaceGalleryCollection: InterfaceGalleryCollection? = null

    // ################## Var:  ##########################################################################

    // - Collection: Content List
    var collectionGalleryList: ArrayList<Any>? = ArrayList()

    // - Position Current
    var collectionCurrentPosition: Int? = 0

    // - Total Current Item
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return collectionGalleryList?.size ?: 0
    }

    // ################## Override (Get Item View Type):  #################################################
    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so the itemViewType check in onBindViewHolder always
        // passes.
        return ITEM_TYPE_GALLERY_THUMBNAIL
    }

    // ################## On Bin View Holder:  ############################################################
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The selection flag is false when collectionCurrentPosition is null. With
        // collectionCurrentPosition at 2, only the row at position 2 gets true.
        if (holder.itemViewType == ITEM_TYPE_GALLERY_THUMBNAIL) {

            // - Binding Content
            when (holder) {
                is HolderGalleryThumbnail -> holder.bindingContent(collectionGalleryList?.get(position) as? ModelImage)
            }

            // - If Position Selected
            when (holder) {
                is HolderGalleryThumbnail -> holder.setCurrentPosition(collectionCurrentPosition != null && position == collectionCurrentPosition!!)
            }
        }
    }

    // ################## On Create View Holder:  #########################################################
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        // - Create ViewHolder [HolderGalleryThumbnail]
        val itemLayoutBinding = com.dalvolia.indonesia.databinding.HolderGalleryThumbnailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        // The listener's value at this moment is captured, so reassigning
        // interfaceGalleryCollection later does not reach holders that already exist.
        return HolderGalleryThumbnail(
                itemLayoutBinding,
                context,
                interfaceGalleryCollection
        )
    }
}
