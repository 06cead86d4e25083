/*
 * Opens a topic page from the Explore topic box and checks its news list, a reload for a filter,
 * and a bookmark, against TestBackend. The test polls the Explore adapter until the box has items,
 * takes the "Gerak IHSG" topic from it, and hands the topic to the adapter's listener together
 * with the box's typeCollection. The page's AdapterCollectionTopik is then watched as its results
 * load.
 */
package com.dalvolia.indonesia.explore

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionTopik
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList.TopikNewsType
import com.dalvolia.indonesia.model.Article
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
 * Topic page, opened from a topic on Explore: the news of the topic, reloaded for another
 * filter, and bookmarking from it.
 */
@RunWith(RobolectricTestRunner::class)
class TopicTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun topicListsItsNewsFiltersAndBookmarks() {
        val (home, explore) = exploreTab()
        // Declaring the box lateinit lets each poll reassign it, so the box used after the wait is
        // the one read last.
        lateinit var topics: ModelItemCollection
        assertTrue(waitFor {
            topics = explore.adapter().contents.filterIsInstance<ModelItemCollection>().single()
            // isNullOrEmpty treats a box that has not loaded yet the same as an empty one.
            !topics.itemCollection.isNullOrEmpty()
        })
        val topic = topics.itemCollection!!.filterIsInstance<Article>().first { it.title == "Gerak IHSG" }
        explore.adapter().listener!!.onCollectionContentSelected(topic, topics.typeCollection, 1)
        val activity = home.opened<ActivityTopikNewsList>()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionTopik

        // Topic 502 holds a news article, a video and a photo.
        assertTrue(waitFor { adapter.collectionResultList.size == 3 })

        activity.reloadNewData(TopikNewsType.VIDEO)
        // The wait checks both that the adapter switched to the VIDEO filter and that only the one
        // video remains.
        assertTrue(waitFor { adapter.newsType == TopikNewsType.VIDEO && adapter.collectionResultList.size == 1 })

        val article = adapter.collectionResultList.first()
        activity.onContentBookmarked(article, 2, null)
        // isBookmark is already set on the item before the store write, which the wait below
        // checks.
        assertEquals(true, article.isBookmark)
        assertTrue(waitFor { bookmarkedUrls().contains(article.url) })
    }
}
