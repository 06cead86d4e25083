package com.dalvolia.indonesia.watch

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.widget.WidgetPaging
import com.dalvolia.indonesia.widget.WidgetTabMenu
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Issue 13 job 2: home feed tabs switch by tab and by swipe; the TV tab's pager with swiping off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetPagingTest {

    @Test
    fun homeFeedTabsFollowTabAndSwipe() {
        val activity = activityWith(R.layout.fragment_home_feed)
        val tabs = activity.findViewById<WidgetTabMenu>(R.id.view_home_feed_tablayout)!!
        val pager = activity.findViewById<WidgetPaging>(R.id.view_home_feed_content_pager)!!
        val selected = mutableListOf<String>()
        tabs.setupWithViewPager(pager)
        val pages = HeightPages(listOf(10, 10))
        pager.adapter = pages
        pager.setPagingListener(object : WidgetPaging.PagingListener {
            override fun onTabCountChange() { selected += "count ${tabs.tabCount}" }
            override fun onTabSwiped(position: Int) { selected += "swiped $position" }
        })
        tabs.setMenuListener(object : WidgetTabMenu.MenuListener {
            override fun onTabMenuSelected(position: Int) { selected += "tab $position" }
            override fun onTabMenuReselected(position: Int) { selected += "again $position" }
        })

        tabs.getTabAt(1)!!.select()
        pager.currentItem = 0
        tabs.getTabAt(0)!!.select()
        pages.pageCount = 3
        pages.notifyDataSetChanged()
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf("swiped 1", "tab 1", "swiped 0", "tab 0", "again 0", "tab 0", "count 3"),
            selected
        )
    }

    @Test
    fun tvPagerIgnoresSwipesWhenScrollingIsOff() {
        val activity = activityWith(R.layout.fragment_home_tv)
        val tabs = activity.findViewById<TabLayout>(R.id.view_home_tv_tablayout)!!
        val pager = activity.findViewById<WidgetPaging>(R.id.view_home_tv_content_pager)!!
        pager.setScrollEnable(false)
        tabs.setupWithViewPager(pager)
        pager.adapter = HeightPages(listOf(10, 10))

        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 100f, 0)
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))

        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
    }
}
