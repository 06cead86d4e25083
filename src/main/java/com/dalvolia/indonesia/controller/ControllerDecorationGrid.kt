/*
 * Spreads a fixed spacing across grid columns so every gap between items comes out equal, with
 * optional outer margins.
 */
package com.dalvolia.indonesia.controller

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ControllerDecorationGrid(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)

        val column = position % spanCount

        if (includeEdge) {

            // With integer math, spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20,
            // 10 and right 10, 20, 30, so each inner gap sums to 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                outRect.top = spacing
            }

            outRect.bottom = spacing

        } else {

            // Without edges, the same grid gets left 0, 10, 20 and right 20, 10, 0, and only rows
            // after the first get top spacing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
