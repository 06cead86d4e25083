package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionColumn
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionUser
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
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
 * Columnists: the list and its name filter, a columnist's page with their articles, and an
 * opinion article opened from it.
 */
@RunWith(RobolectricTestRunner::class)
class ColumnistTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun columnistListFilterPageAndOpinion() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(
            ActivityCollectionColumnist::class.java, Intent(app, ActivityCollectionColumnist::class.java)
        ).setup().get()
        val users = list.findViewById<RecyclerView>(R.id.recycler_view).adapter as AdapterCollectionUser
        assertTrue(waitFor { users.collectionColumnistPersistance.size == 3 })

        list.presenterCollectionColumnist.keywordLoaded("maya")
        assertTrue(waitFor(2_000) { users.collectionColumnistList.map { it.name } == listOf("Maya Sari") })

        val columnist = users.collectionColumnistPersistance.first { it.username == "sarahw" }
        list.onColumnistSelected(columnist)
        val detailIntent = nextStarted(list)!!
        assertEquals(ActivityDetailColumnist::class.java.name, detailIntent.component?.className)

        val detail = Robolectric.buildActivity(ActivityDetailColumnist::class.java, detailIntent).setup().get()
        val articles = detail.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionColumn
        assertTrue(waitFor { articles.collectionColumnList.isNotEmpty() })
        assertEquals("sarahw", articles.columnist?.username)

        detail.onContentSelected(articles.collectionColumnList.first(), false, null)
        assertEquals(ActivityDetailArticle::class.java.name, nextStarted(detail)?.component?.className)
    }
}
