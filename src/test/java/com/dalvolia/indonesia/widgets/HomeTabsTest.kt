/*
 * Opens the home feed fragment after launching home and checks that its WidgetTabMenu and
 * WidgetPaging stay in step, first on a tab tap and then on a swipe. No gesture runs until both
 * hold three entries.
 */
package com.dalvolia.indonesia.widgets

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.drag
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.widget.WidgetPaging
import com.dalvolia.indonesia.widget.WidgetTabMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13 job 2: the home feed's tabs switch pages by tab and by swipe. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun feedTabsFollowTabAndSwipe() {
        val home = launchToHome()
        val feed = home.fragment<FragmentHomeFeed>()!!
        val tabs = feed.requireView().findViewById<WidgetTabMenu>(R.id.view_home_feed_tablayout)
        val pager = feed.requireView().findViewById<WidgetPaging>(R.id.view_home_feed_content_pager)
        assertTrue(waitFor { tabs.tabCount == 3 && pager.adapter!!.count == 3 })
        pager.layOutPage()

        // A tap on the second tab shows its page.
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(waitFor { pager.currentItem == 1 })

        // A swipe to the right goes back to the first page and its tab.
        pager.drag(200f, 400f, 900f, 400f, stepMs = 10)
        assertTrue(waitFor { pager.currentItem == 0 })
        // The tab follows the page: the swipe alone must select tab 0.
        assertEquals(0, tabs.selectedTabPosition)
    }
}
