package com.dalvolia.indonesia.watch

import android.app.Application
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.widget.WidgetExpandText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 13 job 5: the breaking-news text shows its first lines and expands and collapses on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetExpandTextTest {

    @Test
    fun tapExpandsAndCollapses() {
        val activity = activityWith(R.layout.holder_home_breaking_news)
        val text = activity.findViewById<WidgetExpandText>(R.id.view_breakingnews_content_textview)!!
        text.text = "Breaking news ".repeat(40)

        assertEquals(WidgetExpandText.COLLAPSED_LINES, text.maxLines)
        text.performClick()
        assertEquals(Int.MAX_VALUE, text.maxLines)
        text.performClick()
        assertEquals(WidgetExpandText.COLLAPSED_LINES, text.maxLines)
    }
}
