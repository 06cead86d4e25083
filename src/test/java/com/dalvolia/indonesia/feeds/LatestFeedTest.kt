package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1, the latest tab: the newsfeed with its boxes, the next page on scroll, pull to refresh,
 * and the feed kept in Room shown when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class LatestFeedTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun newsfeedPagesAndRefreshes() {
        val latest = home().latest()
        assertTrue(waitFor { latest.articles().size == 10 })
        val boxes = latest.adapterCollectionLatest.collectionLatestList
            .filterIsInstance<ModelItemCollection>().map { it.typeCollection }
        assertTrue(boxes.containsAll(listOf(-20L, -21L)))

        latest.onLoadMore()
        assertTrue(waitFor { latest.articles().size == 20 })
        assertEquals(20, latest.articles().map { it.url }.distinct().size)

        latest.onRefresh()
        assertTrue(waitFor { latest.articles().size == 10 })
    }

    @Test
    fun cachedFeedShownWhenServerUnreachable() {
        val first = home().latest()
        assertTrue(waitFor { first.articles().size == 10 })
        val urls = first.articles().map { it.url }

        server.stop()
        val offline = home().latest()

        assertTrue(waitFor { offline.articles().isNotEmpty() })
        assertEquals(urls, offline.articles().map { it.url })
    }
}
