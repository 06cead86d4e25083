package com.dalvolia.indonesia.explore

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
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
import org.robolectric.shadows.ShadowToast

/**
 * Search: a blank query only warns; a query lists its results page by page, is kept in the
 * history that the next visit shows, a result can be bookmarked and a stock opens its market page.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun open(): ActivityCollectionSearch {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityCollectionSearch::class.java).setAction("action_search")
        return Robolectric.buildActivity(ActivityCollectionSearch::class.java, intent).setup().get()
    }

    private fun ActivityCollectionSearch.search(keyword: String) {
        val field = findViewById<EditText>(R.id.keywordEdittext)
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchPagesKeepsHistoryBookmarksAndOpensStocks() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = list.adapter as AdapterCollectionSearch

        activity.search(" ")
        assertEquals(activity.getString(R.string.search_empty_message), ShadowToast.getTextOfLatestToast())
        assertTrue(adapter.isHistoryMode)

        // "di" matches 10 of the backend's articles: a page of 6, then the rest on scroll.
        activity.search("di")
        assertTrue(waitFor { adapter.collectionResultList.size == 6 })
        activity.onLoadMore()
        assertTrue(waitFor { adapter.collectionResultList.size == 10 })

        val result = adapter.collectionResultList.first()
        activity.onContentBookmarked(result, 1, null)
        val repository = ArticleRepository(component.repositoryBase(), component.repositoryContent(), component.repositorySettings())
        assertTrue(waitFor { repository.getBookmarks().contains(result.url) })

        activity.onRelatedStockClicked("BBCA")
        assertEquals(ActivityMarketDetail::class.java.name, nextStarted(activity)?.component?.className)

        val again = open()
        val history = (again.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionSearch)
        assertTrue(history.isHistoryMode)
        assertEquals(listOf("di"), history.collectionHistory)
    }
}
