/*
 * Pager that handles touch only when its adapter has more than one page; with no adapter or one
 * page it neither intercepts nor consumes touches.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class WidgetGalleryPager: ViewPager {
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    /**
     * Returning false leaves touches to the page's children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return adapter?.let {
            when {
                it.count > 1 -> super.onInterceptTouchEvent(event)
                else -> false
            }
        } ?: false
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return adapter?.let {
            when {
                it.count > 1 -> super.onTouchEvent(event)
                else -> false
            }
        } ?: false
    }
}
