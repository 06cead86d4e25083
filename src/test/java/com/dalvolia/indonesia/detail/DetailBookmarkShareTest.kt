package com.dalvolia.indonesia.detail

import android.content.Intent
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.model.ModelEvent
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
 * it; share sends the article, and a live-report moment is shared with its own title.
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
        assertTrue(waitFor { detail.presenter.articleContent != null })

        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_fv))
        assertTrue(waitFor { bookmarkedUrls().contains(url) })
        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_fv))
        assertTrue(waitFor { !bookmarkedUrls().contains(url) })

        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))

        detail.contentListener.onLiveReportShared(ModelEvent(1, "Moment", null, null, null, null))
        val moment = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Moment\n$url", moment.getStringExtra(Intent.EXTRA_TEXT))
    }
}
