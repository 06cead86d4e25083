// Stand-in for SectionedRecyclerViewAdapter's StatelessSection (not served here): one section of a
// sectioned list, an optional header row followed by its content rows, each inflated from the
// layout its SectionParameters name and bound by the subclass.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Has no footer and no loading, failed or empty states, so the total counts only header and
 * content rows.
 */
abstract class StatelessSection(private val sectionParameters: SectionParameters) {

    val itemResourceId: Int get() = sectionParameters.itemResourceId

    val headerResourceId: Int? get() = sectionParameters.headerResourceId

    val hasHeader: Boolean get() = sectionParameters.headerResourceId != null

    /** Rows the section takes in the list: its content rows plus the header row, if any. */
    fun getSectionItemsTotal(): Int = getContentItemsTotal() + if (hasHeader) 1 else 0

    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(view) {}

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {}
}
