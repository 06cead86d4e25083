/*
 * Feeds a RecyclerView of indicator rows from two parallel lists, pairing a number with a
 * selection string for each row. There is one row for each entry of collectionNumber. Every row
 * uses the same view type and layout, and each holder receives the shared selection callback so
 * that taps go back to whoever built the adapter.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceIndicatorSelected
import com.dalvolia.indonesia.holder.HolderIndicator

import java.util.ArrayList

class AdapterCollectionMultipageIndicator(private val context: Context?, private val interfaceIndicatorSelected: InterfaceIndicatorSelected): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var collectionNumber: ArrayList<Int> = ArrayList()
    /**
     * This list is read at the same index as collectionNumber, so it must hold at least as many
     * entries, or binding the later rows throws IndexOutOfBoundsException.
     */
    var collectionNumberSelected: ArrayList<String> = ArrayList()

    companion object {
        const val CLASS_TAG = "Adapter Collection Related"

        const val ITEM_TYPE_ARTICLE_INDICATOR = 6

    }
    override fun getItemCount(): Int {
        return collectionNumber.size
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_ARTICLE_INDICATOR
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = holder.itemViewType

        when(itemType) {
            ITEM_TYPE_ARTICLE_INDICATOR -> {
                (holder as? HolderIndicator)?.bindingContent(collectionNumber[position], collectionNumberSelected[position])
            }
            else -> {

            }
        }


    }

    /**
     * viewType is ignored because getItemViewType only ever returns one type. The row is inflated
     * without attaching it to parent, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        var viewHolder : RecyclerView.ViewHolder
        // Create View
        var view : View = LayoutInflater.from(parent.context).inflate(R.layout.holder_indicator, parent,   false)
        view.setBackgroundColor(-1)
        viewHolder = HolderIndicator(view, context, interfaceIndicatorSelected)
        return  viewHolder

    }
}
