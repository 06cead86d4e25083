/*
 * Draws a separator drawable between the items of a RecyclerView. getItemOffsets reserves space
 * below each qualifying item, and onDraw paints the drawable into that space; both apply the same
 * position test, so gaps and lines stay in step.
 */
package com.dalvolia.indonesia.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a line under every item but the last of a vertical list. Without a
 * context or drawable nothing is drawn.
 */
class ControllerDecorationLine(
        context: Context?,
        @DrawableRes drawableRes: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, drawableRes) }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // NO_POSITION is -1 and would pass the second test, so it is excluded first. With 4 items,
        // positions 0 to 2 get a gap and 3 does not; with no adapter itemCount is 0 and nothing
        // qualifies.
        if (position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            // An intrinsic height of -1 is clamped to 0, so the offset never goes negative.
            outRect.bottom = divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val line = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val itemCount = parent.adapter?.itemCount ?: 0

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the line under its item while the item animates.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            // The height is at least 1 pixel here, so a drawable without an intrinsic height still
            // draws a thin line even though getItemOffsets reserved no gap for it.
            val bottom = top + line.intrinsicHeight.coerceAtLeast(1)
            line.setBounds(left, top, right, bottom)
            line.draw(canvas)
        }
    }
}
