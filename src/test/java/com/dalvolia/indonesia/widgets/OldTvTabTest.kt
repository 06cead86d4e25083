/*
 * Exercises the older TV screens by putting FragmentHomeTV or FragmentTVLiveStream straight into
 * the home container with commitNow, then following each started intent by building its activity.
 * openTvTab launches home through the splash so the stream addresses fetched there are kept; the
 * last test uses home() to see the default stream. Player checks compare the current media item's
 * uri by suffix, which fixes only the path after the host. Every screen reached through an intent
 * is built from that intent, so a wrong extra or action shows up as a wrong player or title.
 */
package com.dalvolia.indonesia.widgets

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.drag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailProgram
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexProgram
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPlayerLive
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTV
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentTVLiveStream
import com.dalvolia.indonesia.holder.HolderContentMultimedia
import com.dalvolia.indonesia.holder.HolderProgramHeader
import com.dalvolia.indonesia.holder.HolderProgramThumbnail
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.widget.WidgetPaging
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older TV tab (issue 13 job 2, issue 12 job 6), which nothing in the current home opens: its
 * pager ignores swipes and follows its tabs; each page plays the live stream, which opens in the
 * live player, and its programme link opens the programme index.
 */
@RunWith(RobolectricTestRunner::class)
class OldTvTabTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun openTvTab(): FragmentHomeTV {
        // The live stream addresses come with the updater the splash fetches.
        val home = launchToHome()
        val tv = FragmentHomeTV()
        // commitNow runs the transaction at once, so requireView works on the next line.
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, tv).commitNow()
        tv.requireView().findViewById<WidgetPaging>(R.id.view_home_tv_content_pager).layOutPage()
        return tv
    }

    @Test
    fun tvPagerIgnoresSwipesAndFollowsItsTabs() {
        val tv = openTvTab()
        val tabs = tv.requireView().findViewById<TabLayout>(R.id.view_home_tv_tablayout)
        val pager = tv.requireView().findViewById<WidgetPaging>(R.id.view_home_tv_content_pager)
        // Four tabs and four pages must both exist before the swipe.
        assertTrue(waitFor { tabs.tabCount == 4 && pager.adapter!!.count == 4 })

        // A leftward drag from x 900 to 100, which would move to page 1 in a pager that took
        // swipes.
        pager.drag(900f, 400f, 100f, 400f, stepMs = 10)
        // waitFor returns false if the condition never holds within 1,000 ms, and .not() makes
        // that the pass, so the page must stay 0 the whole time.
        assertTrue(waitFor(1_000) { pager.currentItem != 0 }.not())
        assertEquals(0, tabs.selectedTabPosition)

        // select() on the tab, not a swipe, must move the pager.
        tabs.getTabAt(2)!!.select()
        assertTrue(waitFor { pager.currentItem == 2 })
    }

    @Test
    fun tvPagePlaysTheLiveStreamAndOpensLivePlayerAndProgrammes() {
        val tv = openTvTab()
        var found: FragmentHomeTele? = null
        // The page fragment is created by the pager, so the lookup repeats until one exists and
        // has its view.
        assertTrue(waitFor { found = tv.childFragmentManager.fragments.filterIsInstance<FragmentHomeTele>().firstOrNull(); found?.view != null })
        val tele = found!!
        val player = tele.requireView().findViewById<PlayerView>(R.id.view_video_player_layout).player!!
        assertTrue(waitFor { player.currentMediaItem != null })
        val stream = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        // The stream is the message shown if the suffix check fails.
        assertTrue(stream, stream.endsWith("/live.example/live/smil:stream.smil/playlist.m3u8"))

        // Fullscreen opens ActivityPlayerLive with the same address as "argument_video".
        tele.requireView().findViewById<View>(R.id.exo_fullscreen).performClick()
        val live = nextStarted(tele.requireActivity())!!
        assertEquals(ActivityPlayerLive::class.java.name, live.component!!.className)
        assertEquals(stream, live.getStringExtra("argument_video"))
        // Building the live player from that intent checks that it plays exactly the stream
        // passed.
        val playerLive = Robolectric.buildActivity(ActivityPlayerLive::class.java, live).setup().get()
        val livePlayer = playerLive.findViewById<PlayerView>(R.id.view_player_view_livestream).player!!
        assertTrue(waitFor { livePlayer.currentMediaItem != null })
        assertEquals(stream, livePlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The programme link opens ActivityIndexProgram with action "action_index_article".
        tele.requireView().findViewById<View>(R.id.view_content_action_program_textviews).performClick()
        val programmes = nextStarted(tele.requireActivity())!!
        assertEquals(ActivityIndexProgram::class.java.name, programmes.component!!.className)
        assertEquals("action_index_article", programmes.action)

        // The programme index opens on that intent as a grid of programmes; a programme opens its page.
        val index = Robolectric.buildActivity(ActivityIndexProgram::class.java, programmes).setup().get()
        assertEquals(index.getString(R.string.CNBC_SECTION_PROGRAM_TV), index.supportActionBar!!.title)
        val grid = index.findViewById<RecyclerView>(R.id.view_collection_recyclerview)
        // A thumbnail holder at position 1 shows the programmes are bound; the grid has two
        // columns.
        assertTrue(waitFor { grid.findViewHolderForAdapterPosition(1) is HolderProgramThumbnail })
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // The row at position 0 is clicked to open a programme's page.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val programme = nextStarted(index)!!
        assertEquals(ActivityDetailProgram::class.java.name, programme.component!!.className)
        assertEquals("action_detail_program", programme.action)
        val detail = Robolectric.buildActivity(ActivityDetailProgram::class.java, programme).setup().get()
        assertEquals(detail.getString(R.string.CNBC_SECTION_INDEX), detail.supportActionBar!!.title)
        val rows = detail.findViewById<RecyclerView>(R.id.view_collection_recyclerview)
        // Rows are a programme header at 0 and multimedia items from 1.
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(1) is HolderContentMultimedia })
        assertTrue(rows.findViewHolderForAdapterPosition(0) is HolderProgramHeader)
    }

    @Test
    fun liveStreamScreenPlaysTheStreamOfTheChosenQuality() {
        val home = launchToHome()
        // Set before the fragment is created; quality 2 picks the medium stream.
        component.repositorySettings().getVideoQuality = 2
        val stream = FragmentTVLiveStream()
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, stream).commitNow()
        // The fragment's root view is itself the media3 PlayerView, named in full because the
        // imported PlayerView is the exoplayer2 one.
        val player = (stream.requireView() as androidx.media3.ui.PlayerView).player!!
        assertTrue(waitFor { player.currentMediaItem != null })
        val url = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(url, url.endsWith("/live.example/live/medium/playlist.m3u8"))
        // playWhenReady means the stream starts as soon as it is ready.
        assertTrue(player.playWhenReady)
    }

    @Test
    fun liveStreamScreenPlaysTheDefaultStreamBeforeAnyStreamAddressIsKept() {
        // home() instead of launchToHome(), so no stream address is kept yet and the default smil
        // stream plays.
        val home = home()
        val stream = FragmentTVLiveStream()
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, stream).commitNow()
        val player = (stream.requireView() as androidx.media3.ui.PlayerView).player!!
        assertTrue(waitFor { player.currentMediaItem != null })
        val url = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(url, url.endsWith("/live.example/live/smil:stream.smil/playlist.m3u8"))
    }
}
