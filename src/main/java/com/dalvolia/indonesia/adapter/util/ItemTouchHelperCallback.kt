/*
 * Sets up ItemTouchHelper for vertical reordering: drags start on long press and move only up or
 * down. Each step is reported to callbackItemTouch with the dragged and target adapter positions.
 */
package com.dalvolia.indonesia.adapter.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.feature.interfacelayer.CallbackItemTouch

/**
 * Long-press drag up and down; each step is handed to the callback. Swiping is off.
 */
class ItemTouchHelperCallback(private val callbackItemTouch: CallbackItemTouch) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Zero swipe flags keep swiping off, agreeing with isItemViewSwipeEnabled.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        callbackItemTouch.itemTouchOnMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returns true for every pair, so the helper treats each step as done whatever the
        // callback did.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
