/*
 * Shows a horizontal list of columnists inside one row of an outer list. init creates one
 * AdapterCollectionColumnist per holder, gives it the collection listener, and attaches it to the
 * inner RecyclerView with spacing and a horizontal LinearLayoutManager. bindingContent then
 * refills that adapter's list each time the row is bound.
 */
package com.dalvolia.indonesia.holder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionColumnist
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.databinding.HolderColumnistCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.item.ModelItemCollection

internal class HolderColumnistCollection(
    binding: HolderColumnistCollectionBinding,
    private val columnistCollectionListener: InterfaceColumnistCollection?
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Although declared lateinit, this is assigned in init, so it is always set before
     * bindingContent runs.
     */
    private lateinit var adapterCollectionColumnist: AdapterCollectionColumnist

    init {
        /**
         * Decoration
         */
        val decorationLinear = ControllerDecorationLinear(
            itemView.context,
            R.dimen.columnist_collection_spacing
        )

        //creating a layout Manager
        val linearLayoutManager = LinearLayoutManager(itemView.context)
        //creating an instance of Adapter
        adapterCollectionColumnist = AdapterCollectionColumnist(itemView.context, true)
        //setting the orientation
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        //setting the listener to the Adapter which we have created
        adapterCollectionColumnist.interfaceColumnistCollection = columnistCollectionListener
        //setting the recyclerview properties
        binding.viewColumistCollectionRecyclerview.addItemDecoration(decorationLinear)
        binding.viewColumistCollectionRecyclerview.layoutManager = linearLayoutManager
        binding.viewColumistCollectionRecyclerview.adapter = adapterCollectionColumnist
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindingContent(modelItemCollection: ModelItemCollection?) {
        // Clearing first stops items from a previously bound row from staying in the reused
        // adapter.
        adapterCollectionColumnist.collectionColumistList.clear()
        val collectionItemList = modelItemCollection?.itemCollection
        val columnistItemList: MutableList<ModelColumnist> = mutableListOf()
        // The !! needs a non-null model and item list; otherwise a NullPointerException is thrown
        // after the adapter list has already been cleared. Non-columnist items are dropped and
        // order is kept, so [columnist A, other, columnist B] yields A, B.
        for (item in collectionItemList!!) {
            if (item is ModelColumnist) {
                columnistItemList.add(item)
            }
        }
        adapterCollectionColumnist.collectionColumistList.addAll(columnistItemList)
        // The whole inner list is refreshed at once, which is why the lint suppression is on this
        // method.
        adapterCollectionColumnist.notifyDataSetChanged()
    }

    companion object {
        const val CLASS_TAG = "Holder Columnist Collection"
    }
}
