/*
 * Makes the pager as tall as its tallest page whenever the parent leaves the height open. Every
 * child is first measured with no height limit, and the largest height plus the pager's top and
 * bottom padding becomes an exact height spec. The normal ViewPager measure then runs with that
 * spec, while an exact height passes through untouched.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Pager that wraps its height: with a height that is not exact it takes the tallest page's height.
 */
class WidgetWrapPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                if (child.measuredHeight > height) height = child.measuredHeight
            }
            // Example: pages of 300 and 450 px with 8 px padding on top and bottom give an exact
            // 466 px.
            heightSpec = MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
