/*
 * Drives one article card of the latest tab through open, share, bookmark and unbookmark, against
 * a TestBackend that is started before the test and stopped after it. The test finds the first
 * adapter row whose view type is an article feed item, lays that row out with rowView, and clicks
 * views inside the card. The effect of each click is read back in one of two ways: from the next
 * activity the home started, through nextStarted, or, for bookmarks, by polling with waitFor until
 * the bookmark store and the presenter show the change.
 */
package com.dalvolia.indonesia.feeds

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: from a feed card the article opens, is shared through the chooser, and is bookmarked and
 * unbookmarked in the article store.
 */
@RunWith(RobolectricTestRunner::class)
class FeedCardActionsTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own backend, and setUp
     * and tearDown bracket it.
     */
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun openShareBookmarkAndUnbookmark() {
        val home = home()
        val latest = home.latest()
        assertTrue(waitFor { latest.articles().isNotEmpty() })
        val adapter = latest.adapterCollectionLatest
        // This is an index into collectionLatestList, not into articles(), because the adapter
        // mixes boxes, ads and articles and rowView needs the adapter position; first throws if no
        // row has the article-feed view type.
        val at = adapter.collectionLatestList.indices.first { adapter.getItemViewType(it) == AdapterCollectionLatest.ITEM_TYPE_ARTICLE_FEED }
        val article = adapter.collectionLatestList[at] as Article
        // rowView scrolls to the row and lays the list out so the card's view holder exists; !!
        // fails the test if the row was never bound.
        val card = latest.rowView(at)!!

        card.performClick()
        assertEquals(ActivityDetailArticle::class.java.name, nextStarted(home)!!.component!!.className)

        card.findViewById<View>(R.id.img_share).performClick()
        val share = nextStarted(home)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and the text of that inner
        // intent must contain the article's url.
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(article.url!!))

        card.findViewById<View>(R.id.img_bookmark).performClick()
        // A bookmark must reach both the store read by bookmarkedUrls and the presenter's
        // bookmarkUrl list, and each is polled until it settles.
        assertTrue(waitFor { bookmarkedUrls() == listOf(article.url) })
        assertTrue(waitFor { latest.presenterCollectionLatest.bookmarkUrl.contains(article.url) })

        // The same button toggles, so a second click removes the url and leaves the store empty.
        card.findViewById<View>(R.id.img_bookmark).performClick()
        assertTrue(waitFor { bookmarkedUrls().isEmpty() })
    }
}
