/*
 * Walks the video index screen opened from the clips row's see-all link: it checks the chips and
 * the grid, opens a video's detail, switches channels and finally refreshes offline. The view
 * model's articles value maps a channel position to a PageState, and the assertions read that map
 * alongside the Compose nodes. The choreographer is paused, so every wait is framesUntil, which
 * advances the looper in 16 ms steps. Stopping the server is what makes the last refresh fail, so
 * it must come after every check that needs the network.
 */
package com.dalvolia.indonesia.watch

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.model.verticalvideo.PageState
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_KEY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Video index by category (issue 12 job 5), opened by the watch tab's "more videos": the updater's
 * channels as chips, the first channel's videos loaded for the grid, a chip loads its own
 * channel's page, a tap on a video in the grid opens its detail, and a pull refreshes the page.
 */
@RunWith(RobolectricTestRunner::class)
class VideoIndexTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun chipsPagesAndDetail() {
        val tab = WatchTab(launchToHome())
        // Position 3 is the clips row; clicking its "Lihat Semua" node starts the index activity
        // whose intent is read next.
        tab.row(3) { it is ModelVerticalVideo && it.videoItems.isNotEmpty() }.clickLabelled("Lihat Semua")
        // Frames come only as the test moves the clock: the screen has endless animations.
        ShadowChoreographer.setPaused(true)
        val index = Robolectric.buildActivity(ActivityIndex::class.java, nextStarted(tab.home)!!).setup().get()
        // The channels come from the kept settings; at least two are needed so that a second chip
        // can be tapped.
        val channels = component.repositorySettings().collectionVerticalChannelList
        assertTrue(channels.size > 1)

        // Keys of the articles map are channel positions; key 0 becomes Success once the first
        // channel's page has loaded.
        assertTrue(framesUntil { index.viewModel.articles.value[0] is PageState.Success })
        val first = (index.viewModel.articles.value[0] as PageState.Success).articles
        assertTrue(first.isNotEmpty())
        // Waits until the chip named after channel 1 is composed, since it is clicked further
        // down.
        assertTrue(framesUntil { index.composeNodes().any { it.label() == channels[1].name } })

        // The grid shows the first channel's videos; a tap on one opens its detail.
        assertTrue(framesUntil { index.composeNodes().any { it.label() == first[0].title } })
        index.clickLabelled(first[0].title!!)
        val detail = nextStarted(index)!!
        // The detail intent targets ActivityDetailArticle and carries the tapped video as an
        // Article under ARTICLE_KEY, matched by url.
        assertEquals(ActivityDetailArticle::class.java.name, detail.component!!.className)
        assertEquals(first[0].url, detail.getParcelableExtra(ARTICLE_KEY, Article::class.java)!!.url)

        index.clickLabelled(channels[1].name)
        assertTrue(framesUntil { index.viewModel.articles.value[1] is PageState.Success })
        // Only channels that were shown get a page: after visiting 0 and 1, the map holds exactly
        // those keys.
        assertEquals(setOf(0, 1), index.viewModel.articles.value.keys)

        // Back on the first channel and offline, a pull on the grid refreshes the page; once the
        // request fails the spinner goes and the videos stay.
        index.clickLabelled(channels[0].name)
        assertTrue(framesUntil { index.composeNodes().any { it.label() == first[0].title } })
        frames()
        // The page state object before the pull; the later !== check demands a new object, not
        // merely equal content.
        val shown = index.viewModel.articles.value[0]
        // With the server stopped, the refresh request fails, which is the case the end of the
        // test checks.
        server.stop()
        val root = index.window.decorView
        // A downward drag from 30% to 90% of the height is the pull that starts the refresh.
        index.drag(root.width / 2f, root.height * 0.3f, root.height * 0.9f)
        // An indeterminate progress node is the refresh spinner.
        fun spinning() = index.composeNodes().any {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
        }
        // Both must hold: channel 0 has a new state object and no spinner remains, so the failed
        // refresh has run to its end.
        assertTrue(framesUntil { index.viewModel.articles.value[0] !== shown && !spinning() })
        // The first video is still listed, so a failed refresh keeps the old page on screen.
        assertTrue(index.composeNodes().any { it.label() == first[0].title })
    }
}
