/*
 * Checks the watch tab on the home activity through WatchTab: the inline live player, the on-air
 * schedule, the buttons that leave the tab, the video rows, and how the presenter picks the live
 * stream address. Each test launches home against TestBackend and reads addresses from
 * component.repositorySettings(), so the expected values come from the same settings the screen
 * used. Started activities are not run; nextStarted returns the intent a click produced, and the
 * test inspects its component, action and extras.
 */
package com.dalvolia.indonesia.watch

import android.content.Intent
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.cnbc2.ModelWatchLive
import com.dalvolia.indonesia.model.listing.Schedule
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.UtilTime
import com.dalvolia.indonesia.utilities.extensions.dayIndex
import com.dalvolia.indonesia.utilities.extensions.hourAndMinute
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Watch tab (issue 12 jobs 1 and 2): the live stream plays inline from the updater's URL with the
 * programme on air now; its play button opens the stream's page and its fullscreen button the
 * live player. The video list opens, bookmarks and shares videos.
 */
@RunWith(RobolectricTestRunner::class)
class WatchTabTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun liveStreamPlaysWithScheduleOnAir() {
        val tab = WatchTab(launchToHome())
        // hlscombine is the address for quality 0, as the last test shows.
        val hls = component.repositorySettings().television.hlscombine!!
        // Row 0 must compare equal with == to a ModelWatchLive built from that address.
        val live = tab.row(0) { it == ModelWatchLive(hls) }
        val player = live.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(hls, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Playback is asynchronous, so frames run until the player is both ready and playing.
        assertTrue(framesUntil { player.playbackState == Player.STATE_READY && player.isPlaying })

        // The programme shown is today's one whose "HH.mm" times hold the current time.
        val schedule = tab.adapter.contents.also { waitFor { it[1] is Schedule } }[1] as Schedule
        // Seconds since the epoch; dayIndex and hourAndMinute are derived from this value.
        val now = UtilTime.currentTimeMillis() / 1000
        assertEquals(now.dayIndex.toString(), schedule.dayIndex)
        // With zero-padded "HH.mm" times, character order matches time order; e.g. "09.30" lies in
        // "09.00".."10.00".
        assertTrue(now.hourAndMinute in schedule.startTime!!..schedule.endTime!!)
        // The presenter's scheduleTitle must be that programme's title.
        assertEquals(schedule.title, tab.fragment.presenter.scheduleTitle)

        // exo_play does not play inline here; it opens the in-app browser with the stream address
        // as the "url" extra.
        live.findViewById<View>(R.id.exo_play).performClick()
        val page = nextStarted(tab.home)!!
        assertEquals(ActivityInAppBrowser::class.java.name, page.component!!.className)
        assertEquals(hls, page.getStringExtra("url"))

        // Fullscreen opens the support player with action "action_live" and the stream in
        // "argument_video".
        live.findViewById<View>(R.id.fullscreen).performClick()
        val fullscreen = nextStarted(tab.home)!!
        assertEquals(ActivitySupportPlayer::class.java.name, fullscreen.component!!.className)
        assertEquals("action_live", fullscreen.action)
        assertEquals(hls, fullscreen.getStringExtra("argument_video"))
    }

    @Test
    fun videoListOpensBookmarksAndShares() {
        val tab = WatchTab(launchToHome())
        // Waits for any Article to appear before taking the position of the first one.
        assertTrue(waitFor { tab.adapter.contents.any { it is Article } })
        val position = tab.adapter.contents.indexOfFirst { it is Article }
        val video = tab.adapter.contents[position] as Article
        val row = tab.row(position) { it is Article }

        // The whole row is the click target that opens the detail.
        row.performClick()
        val detail = nextStarted(tab.home)!!
        assertEquals(ActivityDetailArticle::class.java.name, detail.component!!.className)

        val bookmark = row.findViewById<View>(R.id.bookmark_share).findViewById<View>(R.id.img_bookmark)
        // The bookmark toggles: the first click adds the url to the presenter's bookmarks and
        // shows the saved toast, and the second click removes it.
        bookmark.performClick()
        assertTrue(waitFor { tab.fragment.presenter.bookmarks.contains(video.url) })
        assertEquals(tab.home.getString(R.string.toast_article_saved), ShadowToast.getTextOfLatestToast())
        bookmark.performClick()
        assertTrue(waitFor { !tab.fragment.presenter.bookmarks.contains(video.url) })

        row.findViewById<View>(R.id.bookmark_share).findViewById<View>(R.id.img_share).performClick()
        val share = nextStarted(tab.home)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text must contain the video's url.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(video.url!!))
    }

    @Test
    fun liveStreamFollowsVideoQuality() {
        val presenter = WatchTab(launchToHome()).fragment.presenter
        val settings = component.repositorySettings()
        val tv = settings.television
        // Qualities 0 to 3 pick hlscombine, high, medium and low; quality 4 gives an empty string.
        for ((quality, url) in listOf(0 to tv.hlscombine, 1 to tv.high, 2 to tv.medium, 3 to tv.low, 4 to "")) {
            // getVideoQuality is a settable property; one presenter serves the whole loop, so it
            // must read the setting on each call.
            settings.getVideoQuality = quality
            assertEquals(url, presenter.getCNBCLivestream())
        }
    }
}
