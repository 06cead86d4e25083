package com.dalvolia.indonesia.watch

import android.app.Application
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.widget.WidgetWrapPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Issue 13 job 4: the company collection pager takes the height of its tallest page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetWrapPagerTest {

    @Test
    fun pagerWrapsTallestPage() {
        val activity = activityWith(R.layout.holder_company_pagination)
        val pager = activity.findViewById<WidgetWrapPager>(R.id.view_collection_viewpager)!!
        pager.adapter = HeightPages(listOf(120, 180))
        ShadowLooper.idleMainLooper()

        pager.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        )
        assertEquals(180, pager.measuredHeight)
    }
}
