/*
 * Checks the floating breaking-news box on the home screen's latest tab. Once the tab's articles
 * have loaded, the first article's url is pushed through TestBackend's pushBreakingNews as the
 * source of a message with status "on". The box must then become visible, a click on it must start
 * ActivityDetailArticle, and a second message for the same source with status "off" must hide it
 * again.
 */
package com.dalvolia.indonesia.feeds

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4: breaking news pushed over the WebSocket shows the floating banner, a tap on it opens
 * the article, and a later message with another status takes it down.
 */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun pushedNewsShowsBannerThatOpensArticle() {
        val home = home()
        val latest = home.latest()
        // Waiting for the articles provides a url that comes from the loaded feed.
        assertTrue(waitFor { latest.articles().isNotEmpty() })
        val url = latest.articles().first().url!!
        val banner = latest.requireView().findViewById<View>(R.id.include_floating_box)!!
        // The box is hidden before any message has been pushed.
        assertEquals(View.GONE, banner.visibility)

        server.backend.pushBreakingNews(
            """{"status":"on","source":"$url","title":"Breaking","layout":"breaking news"}"""
        )
        assertTrue(waitFor { banner.visibility == View.VISIBLE })
        banner.performClick()
        val next = nextStarted(home)!!
        // Only the started intent's class is checked; the article activity itself is never built.
        assertEquals(ActivityDetailArticle::class.java.name, next.component!!.className)

        // Any status other than "on" takes the banner down.
        server.backend.pushBreakingNews("""{"status":"off","source":"$url"}""")
        assertTrue(waitFor { banner.visibility == View.GONE })
    }
}
