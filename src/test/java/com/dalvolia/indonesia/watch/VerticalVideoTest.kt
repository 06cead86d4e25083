package com.dalvolia.indonesia.watch

import android.content.Intent
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Vertical video feed (issue 12 job 4), opened from the watch tab's clips row: the first-time
 * tooltip goes for good on a tap, a swipe moves the player to the next video, the share button
 * shares the video on screen.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalVideoTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun tooltipSwipeAndShare() {
        val tab = WatchTab(launchToHome())
        val clips = tab.row(3) { it is ModelVerticalVideo && it.videoItems.size > 1 }
        val videos = (tab.adapter.contents[3] as ModelVerticalVideo).videoItems
        clips.clickLabelled(videos[0].title!!)
        // Frames come only as the test moves the clock: the screen has endless animations.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ActivityVerticalVideo::class.java, nextStarted(tab.home)!!).setup().get()
        frames()
        val player = screen.getPlayer()!!
        assertEquals(videos.map { it.videoHls }, (0 until player.mediaItemCount).map {
            player.getMediaItemAt(it).localConfiguration!!.uri.toString()
        })
        assertEquals(0, player.currentMediaItemIndex)

        // First visit: the tooltip covers the screen; a tap dismisses it for good.
        assertTrue(component.repositorySettings().isVerticalVideoTooltipShow)
        val root = screen.window.decorView
        val (x, y) = root.width / 2f to root.height / 2f
        screen.drag(x, y, y)
        assertFalse(component.repositorySettings().isVerticalVideoTooltipShow)

        screen.drag(x, root.height * 0.8f, root.height * 0.2f)
        assertTrue(framesUntil { player.currentMediaItemIndex == 1 })

        screen.clickLabelled("Share")
        val share = nextStarted(screen)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(videos[1].url!!))
    }
}
