/*
 * Exercises the quote search screen under Robolectric against the test backend. The signed-in test
 * searches by keyword through onEditorAction, adds a result to the open watchlist, opens a result
 * so it enters the history, and reopens the screen to see that history listed. The logged-out test
 * adds without any sign-in and expects the login page instead of any change on the server.
 */
package com.dalvolia.indonesia.market

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Search quotes (job 9): a keyword search lists the matching quotes, adding one stores it in the
 * open watchlist on the server, and the quote then shows in the search history.
 */
class WatchlistSearchTest : MarketSandboxTest() {
    @Test
    fun searchAddAndHistory() {
        // Signs in and makes an empty watchlist whose id the screen gets as "idCategory".
        val id = server.watchlistWith("Bank")

        val intent = Intent(app, ActivityWatchlistSearch::class.java).putExtra("idCategory", id).putExtra("nameCategory", "Bank")
        val search = Robolectric.buildActivity(ActivityWatchlistSearch::class.java, intent).setup().get()
        search.binding.viewKeywordWatchlistEdittext.setText("bb")
        // Called directly with the search action and no key event, as the keyboard's search key
        // would.
        search.onEditorAction(search.binding.viewKeywordWatchlistEdittext, EditorInfo.IME_ACTION_SEARCH, null)
        assertTrue(waitFor { search.adapterCollectionSearch.collectionResultList.map { it.code }.containsAll(listOf("BBCA", "BBRI")) })

        search.onInsertQuote(0, false, "BBRI", "Bank Rakyat", "stocks")
        // The watchlist now holds BBRI only.
        assertTrue(waitFor { server.watchlists()["Bank"] == listOf("BBRI") })

        // Opening a result keeps it in the history that the screen shows when opened again.
        search.onQuoteSelected("https://www.marketnews.example/market-data/stocks/BBRI?name=BBRI", "BBRI", "Bank Rakyat", 5, 0)
        assertEquals(ActivityMarketDetail::class.java.name, nextStarted(search)?.component?.className)
        val again = Robolectric.buildActivity(ActivityWatchlistSearch::class.java, intent).setup().get()
        assertTrue(waitFor { again.adapterCollectionSearch.collectionResultList.any { it.code == "BBRI" } })
        // With no keyword typed, the count label shows the history heading.
        assertEquals("Recently Viewed", again.binding.viewSearchQuoteResultCountTextview.text.toString())

        // The clear button empties the keyword; the save button closes the screen.
        again.binding.viewKeywordWatchlistEdittext.setText("bb")
        again.binding.viewKeywordWatchlistClear.performClick()
        assertEquals("", again.binding.viewKeywordWatchlistEdittext.text.toString())
        again.binding.viewWatchlistManageSave.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun loggedOutAddOpensLogin() {
        // No sign-in here, and "1" is a plain id with no watchlist made for it.
        val intent = Intent(app, ActivityWatchlistSearch::class.java).putExtra("idCategory", "1")
        val search = Robolectric.buildActivity(ActivityWatchlistSearch::class.java, intent).setup().get()
        search.onInsertQuote(0, false, "BBCA", "Bank Central Asia", "stocks")
        // The started intent's path ends with the authorisation endpoint, which is the login page.
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.data?.path.orEmpty().endsWith("/oauth/authorize") })
        // The add stored nothing for "andi" on the server.
        assertTrue(server.backend.accounts().watchlists("andi").isEmpty())
    }
}
