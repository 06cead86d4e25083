/*
 * The test opens a video article and an audio article through the package's openDetail helper. For
 * the video, it drives the inline player, hands off to ActivitySupportPlayer and feeds that
 * activity's result back by hand. For the audio, it seeks the player and presses the row's skip
 * buttons, then taps the first suggested podcast. Every step is checked through the intents and
 * results that Robolectric's shadows record.
 */
package com.dalvolia.indonesia.detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.ModelDetailAudio
import com.dalvolia.indonesia.model.detail.ModelDetailYouMayListen
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_KEY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 4: a video article plays its stream inline; the fullscreen button hands the stream and the
 * position to the fullscreen player, whose position comes back to the detail; an audio article
 * plays in its row and the skip buttons move the position by 15 seconds, and the podcasts it
 * suggests to listen to open from their row.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun playsVideoInlineAndFullscreenAndAudioWithSkips() {
        val video = openDetail(server.articleUrl(1009))
        assertEquals(View.VISIBLE, video.binding.playerView.visibility)
        // This is the stream address that the fullscreen intent must carry unchanged.
        val hls = video.presenter.articleContent!!.videoHls!!
        // Seeking to 4000 ms first makes the position extra checkable: it must be exactly 4000.
        video.playerHelper!!.player.seekTo(4000)

        video.binding.playerView.findViewById<View>(R.id.fullscreen)!!.performClick()
        val fullscreen = shadowOf(video).nextStartedActivity
        assertEquals(ActivitySupportPlayer::class.java.name, fullscreen.component!!.className)
        assertEquals(hls, fullscreen.getStringExtra("argument_video"))
        assertEquals(4000L, fullscreen.getLongExtra("argument_position", 0))
        val player = Robolectric.buildActivity(ActivitySupportPlayer::class.java, fullscreen).setup().get()
        // Back finishes the player with RESULT_OK and its own position; that position may have
        // moved past 4000, so the check below is >=.
        player.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)
        val played = shadowOf(player).resultIntent.getLongExtra("argument_position", 0)
        assertTrue(played >= 4000L)
        // Robolectric does not deliver results between activities, so the detail receives the
        // player's result intent here by hand.
        shadowOf(video).receiveResult(fullscreen, Activity.RESULT_OK, shadowOf(player).resultIntent)
        assertEquals(played, video.resumePosition)

        val audio = openDetail(server.articleUrl(1015))
        val row = audio.rowView<ModelDetailAudio>()
        val audioPlayer = audio.playerHelper!!.player
        audioPlayer.seekTo(20_000)
        row.findViewById<ImageView>(R.id.exo_ffwd)!!.performClick()
        // Starting at 20,000 ms, fast forward adds 15,000 for 35,000, and rewind takes it back to
        // 20,000.
        assertEquals(35_000L, audioPlayer.currentPosition)
        row.findViewById<ImageView>(R.id.exo_rew)!!.performClick()
        assertEquals(20_000L, audioPlayer.currentPosition)

        // Below it, other podcasts to listen to: a tap opens one.
        val listen = audio.need<ModelDetailYouMayListen>().items[0] as Article
        audio.tapRowItem<ModelDetailYouMayListen>()
        assertEquals(listen.url, shadowOf(audio).nextStartedActivity.getParcelableExtra(ARTICLE_KEY, Article::class.java)!!.url)
    }
}
