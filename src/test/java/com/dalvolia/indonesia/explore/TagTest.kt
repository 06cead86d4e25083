/*
 * Opens the tag index for "ekonomi" from the Explore tab and waits for its AdapterCollectionIndex
 * to fill from TestBackend. It then checks the article numbering, the action bar title, and a
 * bookmark that is added and removed again.
 */
package com.dalvolia.indonesia.explore

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionIndex
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tag index, opened from a popular tag on Explore: the articles of the tag, numbered, and
 * bookmarking one of them.
 */
@RunWith(RobolectricTestRunner::class)
class TagTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun tagListsItsArticlesAndBookmarks() {
        val (home, explore) = exploreTab()
        explore.tapTag("ekonomi")
        val activity = home.opened<ActivityIndexTag>()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionIndex

        // Four backend articles carry the tag "ekonomi".
        assertTrue(waitFor { adapter.collectionContentList.size == 4 })
        // articleNo starts at 0 and follows the list position, so the four articles are numbered 0
        // to 3.
        assertEquals(listOf(0, 1, 2, 3), adapter.collectionContentList.map { it.articleNo })
        // The tag is tapped as "ekonomi" but the title reads capitalised.
        assertEquals("Ekonomi", activity.supportActionBar?.title?.toString())

        val article = adapter.collectionContentList[1]
        // The second article is bookmarked and then unbookmarked, and each step waits until
        // bookmarkedUrls agrees.
        activity.onContentBookmarked(article, 1, null)
        assertTrue(waitFor { bookmarkedUrls().contains(article.url) })
        activity.onContentUnBookmarked(article, 1)
        assertTrue(waitFor { !bookmarkedUrls().contains(article.url) })
    }
}
