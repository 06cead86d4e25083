/*
 * Tests the fullscreen player activity against streams served by TestBackend. It covers a live
 * item opened from the watch tab and an on-demand video whose progress marks come back as boolean
 * extras on the result intent. Tests step frames with framesUntil and frames until the player is
 * ready with a known duration. openFirstVideo builds the player activity from the intent the home
 * starts and returns its controller, so a test can drive the lifecycle itself.
 */
package com.dalvolia.indonesia.watch

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.cnbc2.ModelWatchLive
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.extensions.openFullScreen
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Fullscreen player (issue 12 job 3): the live stream from the watch tab plays and the menu turns
 * the screen; an on-demand video reports the marks it passes (3 s, 25, 50, 75 %, finished) back
 * to its caller.
 */
@RunWith(RobolectricTestRunner::class)
class SupportPlayerTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun PlayerView.started(): Player {
        // Waits until the player exists, is in STATE_READY and reports a positive duration. Before
        // the media is known, media3 reports the duration as C.TIME_UNSET, a negative value, so
        // the duration check also waits for that.
        assertTrue(framesUntil { player?.playbackState == Player.STATE_READY && player!!.duration > 0 })
        return player!!
    }

    /** Opens the watch tab's first video in the fullscreen player. */
    private fun openFirstVideo(): Pair<Article, ActivityController<ActivitySupportPlayer>> {
        val tab = WatchTab(launchToHome())
        // Waits for the tab's adapter to hold an Article with a non-empty HLS URL. The same
        // predicate then picks the first such article.
        assertTrue(waitFor { tab.adapter.contents.any { it is Article && !it.videoHls.isNullOrEmpty() } })
        val video = tab.adapter.contents.first { it is Article && !it.videoHls.isNullOrEmpty() } as Article
        // openFullScreen on the home starts the player screen. The started intent is popped with
        // nextStarted and used to build the activity, because Robolectric does not launch it.
        tab.home.openFullScreen(null, false, video.videoHls!!, video)
        return video to Robolectric.buildActivity(ActivitySupportPlayer::class.java, nextStarted(tab.home)!!).setup()
    }

    @Test
    fun livePlaysAndRotates() {
        val tab = WatchTab(launchToHome())
        val live = tab.row(0) { it is ModelWatchLive }
        live.findViewById<View>(R.id.fullscreen).performClick()
        val intent = nextStarted(tab.home)!!
        val screen = Robolectric.buildActivity(ActivitySupportPlayer::class.java, intent).setup().get()
        val player = screen.findViewById<PlayerView>(R.id.viewPlayerView).started()
        // The loaded media item's URI must equal the intent's argument_video extra.
        assertEquals(intent.getStringExtra("argument_video"), player.currentMediaItem!!.localConfiguration!!.uri.toString())

        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_player_orientation))
        // The orientation menu item must request landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
    }

    @Test
    fun videoReportsProgressMarks() {
        val (video, controller) = openFirstVideo()
        val screen = controller.get()
        val player = screen.findViewById<PlayerView>(R.id.viewPlayerView).started()
        assertEquals(video.videoHls, player.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The tracker ticks once a second while playing; each seek lands past the next mark.
        for (fraction in listOf(0.35, 0.6, 0.85)) {
            // Seeks to 35, 60 and 85 % of the duration, passing the 25, 50 and 75 % marks in turn.
            // The 70 frames after each seek give the once-a-second tracker time to see the new
            // position before the next seek.
            player.seekTo((player.duration * fraction).toLong())
            frames(70)
        }
        // From 85 %, playback runs to the end and the screen finishes itself. The larger bound of
        // 20_000 allows for the rest of the video to play.
        assertTrue(framesUntil(20_000) { screen.isFinishing })

        // The result must be RESULT_OK and carry every mark as a true extra. getBooleanExtra
        // defaults to false, so a missing mark fails with its key as the message.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        for (key in listOf("argument_video_3_sec", "argument_video_25_percent", "argument_video_50_percent",
                "argument_video_75_percent", "argument_video_finished")) {
            assertTrue(key, result.getBooleanExtra(key, false))
        }
    }

    @Test
    fun videoGoesOnWhereItStoppedAfterTheScreenReturns() {
        val controller = openFirstVideo().second
        val view = controller.get().findViewById<PlayerView>(R.id.viewPlayerView)
        val player = view.started()
        // Seeks to the middle and steps 10 frames before noting the position.
        player.seekTo(player.duration / 2)
        frames(10)
        val stoppedAt = player.currentPosition

        // The user leaves the app and comes back to the player.
        controller.pause().stop().restart().resume()
        // The lifecycle runs pause, stop, restart and resume, as when the user leaves the app and
        // returns. started() waits for a ready player again, and the position must not fall behind
        // where it stopped.
        assertTrue(view.started().currentPosition >= stoppedAt)
    }
}
