/*
 * Fills the latest tab's vertical-video strip by calling the adapter's verticalVideoListener the
 * way binding would. It then waits for a ModelVerticalVideo row with items and taps the first of
 * them. The listener is read only after articles have loaded, and !! fails the test if the adapter
 * has none.
 */
package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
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
 * Job 5: the vertical-video strip of the latest tab is filled with vertical videos and a tap on
 * one opens the vertical video screen.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalVideoStripTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun stripFilledAndTapOpensVerticalVideo() {
        val home = home()
        val latest = home.latest()
        assertTrue(waitFor { latest.articles().isNotEmpty() })
        val listener = latest.adapterCollectionLatest.verticalVideoListener!!

        // What the strip asks for when it is bound.
        listener.onBindVerticalVideo()
        var strip: ModelVerticalVideo? = null
        assertTrue(waitFor {
            strip = latest.adapterCollectionLatest.collectionLatestList.filterIsInstance<ModelVerticalVideo>()
                .firstOrNull { it.videoItems.isNotEmpty() }
            strip != null
        })
        // Only an explicit false fails this check, so items whose verticalVideo is null pass.
        assertTrue(strip!!.videoItems.all { it.verticalVideo != false })

        // Passes position 0 together with the strip's own item list, as the bound strip would.
        listener.onClickItemVideo(strip!!.videoItems, 0)
        assertEquals(ActivityVerticalVideo::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
