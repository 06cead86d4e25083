/*
 * Extends ViewPager so that touch paging can be switched off and one listener hears page
 * selections and changes to the page count. setAdapter moves a single DataSetObserver from the old
 * adapter to the new one. A page change listener added at construction forwards each selected
 * position. setCurrentItem still changes pages while swiping is off.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pager whose swiping can be switched off (setScrollEnable); the paging listener hears each page
 * selected and each change of the adapter's page count.
 */
class WidgetPaging : ViewPager {

    interface PagingListener {
        fun onTabCountChange()
        fun onTabSwiped(position: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var pagingListener: PagingListener? = null
    private var scrollEnable = true
    /**
     * Remembers which adapter holds countObserver, so the observer can be removed from that
     * adapter when the adapter is replaced or cleared.
     */
    private var observedAdapter: PagerAdapter? = null

    private val countObserver = object : DataSetObserver() {
        override fun onChanged() {
            // Runs on every notifyDataSetChanged of the adapter, whether or not the page count
            // actually changed.
            pagingListener?.onTabCountChange()
        }
    }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Also fires when code calls setCurrentItem and the page changes, not only when
                // the user swipes.
                pagingListener?.onTabSwiped(position)
            }
        })
    }

    fun setPagingListener(listener: PagingListener?) {
        pagingListener = listener
    }

    fun setScrollEnable(enable: Boolean) {
        scrollEnable = enable
    }

    /**
     * The count observer is registered before the pager's own, so the tab layout that follows this
     * pager has rebuilt its tabs by the time onTabCountChange runs (observers hear in reverse order).
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        // Unregistering first stops a replaced adapter from still reaching the listener; setting
        // the same adapter twice leaves the observer registered once.
        observedAdapter?.unregisterDataSetObserver(countObserver)
        adapter?.registerDataSetObserver(countObserver)
        observedAdapter = adapter
        super.setAdapter(adapter)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When paging is off, the pager neither takes touches away from its children nor handles
        // drags itself.
        return scrollEnable && super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollEnable && super.onTouchEvent(event)
    }
}
