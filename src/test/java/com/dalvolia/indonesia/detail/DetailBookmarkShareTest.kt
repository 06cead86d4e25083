/*
 * Exercises bookmark and share on the detail screen, through menu items built with RoboMenuItem
 * and passed to onOptionsItemSelected. The bookmark toggles an entry in the database, read back
 * through bookmarkedUrls. The second tap depends on the article's isBookmark flag, so the test
 * waits for both the stored entry and the flag. Share intents are read out of the chooser's
 * EXTRA_INTENT. A video repeats the toggle from its CTA row's bookmark button.
 */
package com.dalvolia.indonesia.detail

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.detail.ModelDetailVideoCTA
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Job 3: the star of the detail bookmarks the article in the database and a second tap removes
 * it; share sends the article, and a live-report moment is shared with its own title. A video's
 * bookmark button under the player does the same as the star.
 */
@RunWith(RobolectricTestRunner::class)
class DetailBookmarkShareTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()


    @Test
    fun bookmarksAndShares() {
        val url = server.articleUrl(1001)
        val detail = openDetail(url)
        // The menu handlers act on the loaded article, so nothing is tapped before it is present.
        assertTrue(waitFor { detail.presenter.articleContent != null })

        // RoboMenuItem carries only the menu id, which is all the handler reads here.
        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_fv))
        // The second tap reads the article's flag, which is set once the stored list is read back.
        assertTrue(waitFor { bookmarkedUrls().contains(url) && detail.presenter.articleContent?.isBookmark == true })
        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_fv))
        // The same id a second time must remove the entry, not add a duplicate.
        assertTrue(waitFor { !bookmarkedUrls().contains(url) })

        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        // The share goes out wrapped in a chooser, whose EXTRA_INTENT holds the ACTION_SEND
        // intent.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))

        // A live-report event titled "Moment" is shared as its title, a newline, then the article
        // url, for example "Moment\n" followed by the url of article 1001.
        detail.contentListener.onLiveReportShared(ModelEvent(1, "Moment", null, null, null, null))
        val moment = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Moment\n$url", moment.getStringExtra(Intent.EXTRA_TEXT))

        // A video bookmarks from the button under its player; a second tap removes it.
        val videoUrl = server.articleUrl(1009)
        val video = openDetail(videoUrl)
        assertTrue(waitFor { video.presenter.articleContent != null })
        // The bookmark button lives in the video's CTA row, laid out by rowView so that the click
        // reaches a real view.
        val bookmark = video.rowView<ModelDetailVideoCTA>().findViewById<View>(R.id.bookmark)
        bookmark.performClick()
        assertTrue(waitFor { bookmarkedUrls().contains(videoUrl) })
        bookmark.performClick()
        assertTrue(waitFor { !bookmarkedUrls().contains(videoUrl) })
    }
}
