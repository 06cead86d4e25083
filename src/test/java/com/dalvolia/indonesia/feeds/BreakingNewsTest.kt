package com.dalvolia.indonesia.feeds

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4: breaking news pushed over the WebSocket shows the floating banner, and a tap on it opens
 * the article.
 */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsTest {
    private val server = FeedsBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun pushedNewsShowsBannerThatOpensArticle() {
        val home = home()
        val latest = home.latest()
        assertTrue(waitFor { latest.articles().isNotEmpty() })
        val url = latest.articles().first().url!!

        server.backend.pushBreakingNews(
            """{"status":"on","source":"$url","title":"Breaking","layout":"breaking news"}"""
        )

        val banner = latest.requireView().findViewById<View>(R.id.draggableContainer)!!
        assertTrue(waitFor { banner.visibility == View.VISIBLE })
        banner.performClick()
        val next = nextStarted(home)!!
        assertEquals(ActivityDetailArticle::class.java.name, next.component!!.className)
    }
}
