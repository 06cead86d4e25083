package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionTopik
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList.TopikNewsType
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Topic page: the news of one topic, reloaded for another filter, and bookmarking from it.
 */
@RunWith(RobolectricTestRunner::class)
class TopicTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun topicListsItsNewsFiltersAndBookmarks() {
        val app = RuntimeEnvironment.getApplication()
        val topic = Article(identifier = "topik", index = 0, newsId = 501, title = "Arah Suku Bunga")
        val intent = Intent(app, ActivityTopikNewsList::class.java).putExtra("topik item", topic)
        val activity = Robolectric.buildActivity(ActivityTopikNewsList::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionTopik

        // Articles 1001, 1003 and 1006 belong to topic 501.
        assertTrue(waitFor { adapter.collectionResultList.size == 3 })

        activity.reloadNewData(TopikNewsType.VIDEO)
        assertTrue(waitFor { adapter.newsType == TopikNewsType.VIDEO && adapter.collectionResultList.size == 3 })

        val article = adapter.collectionResultList.first()
        activity.onContentBookmarked(article, 2, null)
        assertEquals(true, article.isBookmark)
        val repository = ArticleRepository(component.repositoryBase(), component.repositoryContent(), component.repositorySettings())
        assertTrue(waitFor { repository.getBookmarks().contains(article.url) })
    }
}
