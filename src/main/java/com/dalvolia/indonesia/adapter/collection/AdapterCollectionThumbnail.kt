package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderContentThumbnail
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

/**
 * Adapter for a list of article thumbnails. Every row uses the same layout and holder, and
 * contentType is handed unchanged to each bound holder.
 */
class AdapterCollectionThumbnail(private val contentType : Long?,
                                 private val firebaseAnalyticHelper: FirebaseAnalyticHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val CLASS_TAG = "Adapter Collection Article"
        const val ITEM_TYPE_ARTICLE_THUMBNAIL = 12

    }

    var collectionContentList: ArrayList<ModelItemFeed> = ArrayList()
    private var relativeTime: ControllerRelativeTime = ControllerRelativeTime()

    var interfaceContentCollection : InterfaceContentCollection? = null
    /**
     * Must be assigned before the first onCreateViewHolder call, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listenerCollectionThumbnail: ListenerCollectionThumbnail

    /**
     * Only empties the list; the caller must notify the adapter so rows already on screen are
     * dropped.
     */
    fun clear() {
        collectionContentList.clear()
    }

    override fun getItemCount(): Int {
        return collectionContentList.size
    }

    /**
     * Only one view type exists, so the type check in onBindViewHolder always passes.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_ARTICLE_THUMBNAIL
    }

    /**
     * Bind content to view holder
     * @param holder view holder
     * @param position position of view holder
     * */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var type = holder.itemViewType

        // bind article thumbnail view
        if (type == ITEM_TYPE_ARTICLE_THUMBNAIL) {
            var viewModel = collectionContentList[position]

            // bind article content
            var holderContentThumbnail = holder as? HolderContentThumbnail
            // The safe cast means a holder of any other class is silently left unbound.
            holderContentThumbnail?.bindingContent(viewModel, contentType)
        }
    }

    /**
     * Create view holder
     * @param parent root view
     * @param viewType view holder type
     * @return view holder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // type item view holder content
        var v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.holder_article_thumbnail,
                parent, false
            )
        // interfaceContentCollection is read at creation time, so assigning it later only reaches
        // holders created afterwards.
        return HolderContentThumbnail(
            v, relativeTime,
            interfaceContentCollection, listenerCollectionThumbnail,
            firebaseAnalyticHelper)
    }

    /** Listener onClick to Collection Article View Holder */
    interface ListenerCollectionThumbnail {
        /**
         * Triggered on Before a content is displayed
         * @param position item position in array
         * */
        fun onShow(position: Int)

        /**
         * Triggered on User tap content
         * @param position item position in array
         * */
        fun onClick(position: Int)
    }


}
