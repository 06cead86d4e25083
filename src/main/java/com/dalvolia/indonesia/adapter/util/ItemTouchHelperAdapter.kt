/*
 * Callback contract for moving or removing list items by position.
 */
package com.dalvolia.indonesia.adapter.util

interface ItemTouchHelperAdapter {
    fun onMoveItem(from: Int, to: Int)
    fun onRemoveItem(from: Int)
}
