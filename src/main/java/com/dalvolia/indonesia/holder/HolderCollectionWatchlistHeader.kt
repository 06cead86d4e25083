/*
 * Row holder for the watchlist header layout. Its bind method sets nothing, and its constructor
 * forces the passed view to be non-null with !!.
 */
package com.dalvolia.indonesia.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R

class HolderCollectionWatchlistHeader(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    fun setContent() {

    }

    companion object {
        val LAYOUT_RESOURCE = R.layout.holder_watchlist_header
    }
}
