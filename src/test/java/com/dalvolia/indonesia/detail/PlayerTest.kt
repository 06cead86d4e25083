package com.dalvolia.indonesia.detail

import android.view.View
import android.widget.ImageView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.model.detail.ModelDetailAudio
import com.dalvolia.indonesia.start.StartBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 4: a video article plays its stream inline and its fullscreen button hands the stream and
 * the position to the fullscreen player; an audio article plays in its row and the skip buttons
 * move the position by 15 seconds.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun playsVideoInlineAndFullscreenAndAudioWithSkips() {
        val video = openDetail(server.articleUrl(1009))
        assertEquals(View.VISIBLE, video.binding.playerView.visibility)
        val hls = video.presenter.articleContent!!.videoHls!!
        video.playerHelper!!.player.seekTo(4000)

        video.binding.playerView.findViewById<View>(R.id.fullscreen)!!.performClick()
        val fullscreen = shadowOf(video).nextStartedActivity
        assertEquals(ActivitySupportPlayer::class.java.name, fullscreen.component!!.className)
        assertEquals(hls, fullscreen.getStringExtra("argument_video"))
        assertEquals(4000L, fullscreen.getLongExtra("argument_position", 0))
        assertNotNull(Robolectric.buildActivity(ActivitySupportPlayer::class.java, fullscreen).setup().get())

        val audio = openDetail(server.articleUrl(1015))
        val row = audio.rowView<ModelDetailAudio>()
        val player = audio.playerHelper!!.player
        player.seekTo(20_000)
        row.findViewById<ImageView>(R.id.exo_ffwd)!!.performClick()
        assertEquals(35_000L, player.currentPosition)
        row.findViewById<ImageView>(R.id.exo_rew)!!.performClick()
        assertTrue(player.currentPosition == 20_000L)
    }
}
