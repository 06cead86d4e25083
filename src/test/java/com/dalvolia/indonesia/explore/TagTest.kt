package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionIndex
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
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
 * Tag index: the articles of a tag, numbered, and bookmarking one of them.
 */
@RunWith(RobolectricTestRunner::class)
class TagTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun tagListsItsArticlesAndBookmarks() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityIndexTag::class.java)
            .setAction("action_tagging").putExtra("argument_tagging", "ekonomi")
        val activity = Robolectric.buildActivity(ActivityIndexTag::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionIndex

        // Four backend articles carry the tag "ekonomi".
        assertTrue(waitFor { adapter.collectionContentList.size == 4 })
        assertEquals(listOf(0, 1, 2, 3), adapter.collectionContentList.map { it.articleNo })
        assertEquals("Ekonomi", activity.supportActionBar?.title?.toString())

        val article = adapter.collectionContentList[1]
        activity.onContentBookmarked(article, 1, null)
        val repository = ArticleRepository(component.repositoryBase(), component.repositoryContent(), component.repositorySettings())
        assertTrue(waitFor { repository.getBookmarks().contains(article.url) })

        activity.onContentUnBookmarked(article, 1)
        assertTrue(waitFor { !repository.getBookmarks().contains(article.url) })
    }
}
