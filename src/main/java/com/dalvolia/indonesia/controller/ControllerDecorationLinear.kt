/*
 * Adds a fixed right offset after each item of a RecyclerView except the last; the size is read
 * once, in pixels, when the decoration is constructed.
 */
package com.dalvolia.indonesia.controller

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given dimension as space between the items of a horizontal list; the last item gets
 * none. Without a context there is no space.
 */
class ControllerDecorationLinear(
        context: Context?,
        @DimenRes spaceRes: Int
) : RecyclerView.ItemDecoration() {

    private val space: Int = context?.resources?.getDimensionPixelSize(spaceRes) ?: 0

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // With 3 items, positions 0 and 1 get the space and 2 does not; NO_POSITION (-1) is
        // checked first because it would pass the second test.
        if (position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            outRect.right = space
        }
    }
}
