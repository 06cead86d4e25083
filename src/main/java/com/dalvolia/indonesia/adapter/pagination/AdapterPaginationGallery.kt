/*
 * Shows gallery photos in a RecyclerView, where each row inflates a photo binding and a
 * HolderGalleryPhoto renders one item into it. The item list is held by reference from the caller,
 * and the current listener is handed to each rendered row.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.databinding.HolderGalleryPhotoBinding
import com.dalvolia.indonesia.holder.HolderGalleryPhoto
import com.dalvolia.indonesia.model.ModelImage

import java.util.ArrayList

class AdapterPaginationGallery(
    private val context: Context,
    private val collectionList: ArrayList<Any>
) :
    RecyclerView.Adapter<AdapterPaginationGallery.GalleryViewHolder>() {
    var collectionGalleryListener: CollectionGalleryListener? = null

    /**
     * A new HolderGalleryPhoto is built on every bind. Items that are not ModelImage reach it as
     * null, and the listener is read at bind time, so set it before rows are bound.
     */
    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val renderGalleryHolder = HolderGalleryPhoto(holder.binding, context)
        collectionList[position].let {
            renderGalleryHolder.bindingContent(it as? ModelImage, collectionGalleryListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = HolderGalleryPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GalleryViewHolder(binding)
    }

    override fun getItemCount(): Int = collectionList.size

    class GalleryViewHolder(val binding: HolderGalleryPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CollectionGalleryListener {
        fun onGalleryPageSelected()
    }

    companion object {
        const val CLASS_TAG: String = "Adapter Collection Pager"
    }
}
