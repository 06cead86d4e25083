/*
 * Tests the search screen reached from the Explore search bar, against TestBackend. search types a
 * keyword into the field and fires the IME search action, as the keyboard's search key would.
 * adapter returns the list's AdapterCollectionSearch, from which the tests read history mode,
 * results, history and the header and footer status codes. openSearch and the main test click
 * tv_search on the Explore fragment and take the activity that opened; each click yields a new
 * search activity that shows the history earlier searches kept. historyRow lays the list out and
 * returns the view of the first history row.
 */
package com.dalvolia.indonesia.explore

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionSearch
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.holder.HolderSearchHistory
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.extensions.model.relatedQuotesList
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Search, opened from the Explore search bar: a blank query only warns; a query lists its results
 * page by page (a refresh starts again from the first) and is kept in the history that the next
 * visit shows, searches again and removes; a result can be bookmarked and its stock opens the
 * market page. Then the history's order, and a search without matches or without a server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun ActivityCollectionSearch.search(keyword: String) {
        val field = findViewById<EditText>(R.id.keywordEdittext)
        field.setText(keyword)
        // onEditorAction hands the action to the field's editor listener, so the activity handles
        // it like a keyboard search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun ActivityCollectionSearch.adapter() =
        findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionSearch

    private fun openSearch(): ActivityCollectionSearch {
        val (home, explore) = exploreTab()
        explore.requireView().findViewById<View>(R.id.tv_search).performClick()
        return home.opened()
    }

    @Test
    fun searchPagesKeepsHistoryBookmarksAndOpensStocks() {
        val (home, explore) = exploreTab()
        explore.requireView().findViewById<View>(R.id.tv_search).performClick()
        val activity = home.opened<ActivityCollectionSearch>()
        val adapter = activity.adapter()

        // A single space counts as blank: it only raises the toast, and the adapter stays in
        // history mode.
        activity.search(" ")
        assertEquals(activity.getString(R.string.search_empty_message), ShadowToast.getTextOfLatestToast())
        assertTrue(adapter.isHistoryMode)

        // "di" matches more of the backend's articles than a page of 6; the rest come on scrolling.
        activity.search("di")
        // Six is the size of one result page.
        assertTrue(waitFor { adapter.collectionResultList.size == 6 })
        activity.onLoadMore()
        assertTrue(waitFor { adapter.collectionResultList.size > 6 })
        // A pull to refresh starts again from the first page.
        activity.onRefresh()
        assertTrue(waitFor { adapter.collectionResultList.size == 6 })

        // The first result with related quotes is chosen so that the stock step below has a quote
        // to open.
        val result = adapter.collectionResultList.first { it.relatedQuotesList.isNotEmpty() }
        activity.onContentBookmarked(result, 1, null)
        assertTrue(waitFor { bookmarkedUrls().contains(result.url) })

        activity.onRelatedStockClicked(result.relatedQuotesList.first())
        // The market page is checked only through the class named by the started intent.
        assertEquals(ActivityMarketDetail::class.java.name, nextStarted(activity)?.component?.className)

        // A new click on the Explore fragment, which is still open, gives a second search screen.
        // That screen starts in history mode holding only "di", which shows the blank query was
        // never saved.
        explore.requireView().findViewById<View>(R.id.tv_search).performClick()
        val again = home.opened<ActivityCollectionSearch>()
        val history = again.adapter()
        assertTrue(history.isHistoryMode)
        assertEquals(listOf("di"), history.collectionHistory)
        // Picking the kept keyword searches it again.
        historyRow(again).performClick()
        // Picking from the history leaves history mode and loads the first page of six again.
        assertTrue(waitFor { !history.isHistoryMode && history.collectionResultList.size == 6 })

        // Its remove button takes it out of the history.
        explore.requireView().findViewById<View>(R.id.tv_search).performClick()
        val third = home.opened<ActivityCollectionSearch>()
        historyRow(third).findViewById<View>(R.id.remove).performClick()
        // "di" was searched twice but occupied a single history row, so one removal empties the
        // presenter's list.
        assertTrue(waitFor { third.presenterSearch.historyList.isEmpty() })
    }

    private fun historyRow(search: ActivityCollectionSearch): View {
        val list = search.findViewById<RecyclerView>(R.id.recyclerview)
        list.layOut()
        // Only HolderSearchHistory rows are taken, so any other row type in the list is skipped.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<HolderSearchHistory>().first().itemView
    }

    @Test
    fun aKeywordSearchedAgainMovesToTheFrontOfTheHistory() {
        val activity = openSearch()
        activity.search("rupiah")
        activity.search("saham")
        activity.search("rupiah")
        // Searching "rupiah" again moves it to the front instead of adding it twice, so the
        // history runs newest first with no duplicates.
        assertEquals(listOf("rupiah", "saham"), activity.presenterSearch.historyList)
    }

    @Test
    fun noMatchShowsAZeroCountAndNoServerShowsTheError() {
        val activity = openSearch()
        val adapter = activity.adapter()
        // No backend article matches this keyword.
        activity.search("tidakadayangcocok")
        assertTrue(waitFor { adapter.footerStatusCode == -11L })
        // A header count of 0, together with the keyword the adapter recorded, is what shows the
        // empty result.
        assertTrue(waitFor { adapter.headerStatusCode == 0L && adapter.keyword == "tidakadayangcocok" })

        // Stopping the backend in mid-test makes the next search fail to reach the server;
        // tearDown then calls stop a second time.
        server.stop()
        activity.search("rupiah")
        assertTrue(waitFor { adapter.footerStatusCode == -3L })
        // The failed search leaves the result list empty.
        assertTrue(adapter.collectionResultList.isEmpty())
    }
}
