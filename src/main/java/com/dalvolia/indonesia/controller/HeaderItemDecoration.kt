/*
 * Reserves headerOffset pixels above each item the callback marks as a section start and paints
 * one shared header view over the list. The view is inflated and measured on the first draw and
 * then reused: each visible child sets its title on it, and it is drawn where the title differs
 * from the previous child's or a section starts.
 */
package com.dalvolia.indonesia.controller

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import kotlin.math.max

class HeaderItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: RecyclerSectionItemDecoration.SectionCallback
) : RecyclerView.ItemDecoration() {

    private var headerView : View? = null
    private var headerTextView : AppCompatTextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // This can be RecyclerView.NO_POSITION for a view not bound to the adapter, and it is
        // passed to isSection as is.
        val pos = parent.getChildAdapterPosition(view)

        if(sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if(headerView == null) {
            headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_sticky_header, parent, false)
            headerTextView = headerView?.findViewById(R.id.StickyHeaderDate)
            // Measuring happens only here, so the header keeps the size computed from the parent
            // at first draw.
            measureHeaderView(headerView, parent)
        }

        // Starting from an empty title means the first visible child draws a header unless its own
        // title is also empty.
        var prevTitle: CharSequence = ""

        for(index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val childPos = parent.getChildAdapterPosition(child)
            val title = sectionCallback.getSectionHeader(childPos)
            headerTextView?.text = title

            if(prevTitle != title || sectionCallback.isSection(childPos)) {
                drawHeaderView(c, child, headerView)
                prevTitle = title
            }
        }
    }

    private fun measureHeaderView(view: View?, parent: RecyclerView) {
        view?.let {
            val formatW = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val formatH = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val childFormatW = ViewGroup.getChildMeasureSpec(
                formatW,
                parent.paddingLeft + parent.paddingRight,
                it.layoutParams.width
            )
            val childFormatH = ViewGroup.getChildMeasureSpec(
                formatH,
                parent.paddingTop + parent.paddingBottom,
                it.layoutParams.height
            )

            it.measure(childFormatW, childFormatH)
            it.layout(0,0, it.measuredWidth, it.measuredHeight)
        }
    }

    private fun drawHeaderView(c: Canvas, child: View, headerView: View?) {
        headerView?.let {
            c.save()
            if(sticky) {
                // Example with a header 50 px tall: a child whose top is 20 gets the header at 0
                // when sticky, pinned to the top, or at -30, partly off screen, when not.
                c.translate(0F, max(0, child.top - it.height).toFloat())
            } else {
                c.translate(0F, (child.top - it.height).toFloat())
            }
            it.draw(c)
            c.restore()
        }
    }
}
