/*
 * Adds headerOffset pixels both above and below each item the SectionCallback marks as a section
 * start, and paints one reusable header view over the list. The view is inflated and measured on
 * the first onDrawOver only; then each visible child sets its title on it, and a header is drawn
 * where the title changes or a section starts. Sticky headers are clamped so none is drawn above
 * the top edge.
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

class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    private var headerView : View? = null
    private var headerTextView: AppCompatTextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
            outRect.bottom = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(R.layout.view_sticky_header, parent, false)
            // The !! here and below assume the inflated layout contains the StickyHeaderDate text
            // view; otherwise drawing throws.
            headerTextView = headerView!!.findViewById(R.id.StickyHeaderDate)
            measureViews(headerView, parent)
        }
        var previousTitle: CharSequence = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPos = parent.getChildAdapterPosition(child)
            val title = sectionCallback.getSectionHeader(childPos)
            headerTextView!!.text = title
            if (previousTitle != title || sectionCallback.isSection(childPos)) {
                drawHeader(c, child, headerView!!)
                previousTitle = title
            }
        }
    }

    /**
     * Both decorations use it: isSection picks items that get the offset and always draw a header,
     * and getSectionHeader gives the title compared between neighbouring children.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    private fun measureViews(view: View?, parent: RecyclerView) {
        // Width is fixed to the parent's and height left unspecified, so the header gets its
        // natural height; laying it out at 0,0 lets drawHeader place it by canvas translation
        // alone.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view!!.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        if (sticky) {
            c.translate(0f, max(0, child.top - headerView.height).toFloat())
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }
        headerView.draw(c)
        c.restore()
    }

}
