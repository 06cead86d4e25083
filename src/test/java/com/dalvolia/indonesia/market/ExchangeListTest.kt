/*
 * Tests FragmentCollectionExchange under MarketSandboxTest, whose server seeds a watchlist and
 * prices its quotes. The fragment takes its watchlist from its container's view id.
 * openBankWatchlist therefore adds a FrameLayout whose id is the new watchlist's id to a watchlist
 * activity and commits the fragment into it. The tests read the RecyclerView rows, or count the
 * quote_detail requests around a manual refresh.
 */
package com.dalvolia.indonesia.market

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionExchange
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The older exchange list (job 12): added to a container whose id is a watchlist's id, it lists
 * that watchlist's quotes as the server prices them.
 */
class ExchangeListTest : MarketSandboxTest() {
    @Test
    fun exchangeListShowsQuotesOfWatchlist() {
        val fragment = openBankWatchlist()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        // Quotes load asynchronously; 2 matches the two symbols put in the watchlist.
        assertTrue(waitFor { list.adapter?.itemCount == 2 })
        // Lays out the list so that child views exist to be read.
        list.layOut()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.view_quote_holder_name).text.toString() to
                it.findViewById<TextView>(R.id.view_quote_holder_price).text.toString()
        }
        // Compared as sets, since row order is not under test; prices appear as doubles, for
        // example 9875.0.
        assertEquals(setOf("BBCA" to "9875.0", "TLKM" to "3420.0"), rows.toSet())
    }

    @Test
    fun swipeReloadsQuotesAndStopsTheSpinner() {
        val fragment = openBankWatchlist()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        assertTrue(waitFor { list.adapter?.itemCount == 2 })
        // Counts server requests ending in the quote detail path, so a refresh shows up as a
        // larger count.
        fun quoteRequests() = server.backend.requested().count { it.endsWith("market_data/quote_detail") }
        val before = quoteRequests()

        val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.viewCollectionSwiperefreshlayout)
        // Set by hand because onRefresh is called directly, with no swipe gesture. The wait then
        // shows that the fragment clears the spinner after reloading.
        swipe.isRefreshing = true
        fragment.onRefresh()
        assertTrue(waitFor { quoteRequests() > before && !swipe.isRefreshing })
        assertEquals(2, list.adapter?.itemCount)
    }

    private fun openBankWatchlist(): FragmentCollectionExchange {
        // The watchlist id is converted to an Int so that it can serve as a view id.
        val id = server.watchlistWith("Bank", "BBCA", "TLKM").toInt()
        val activity = Robolectric.buildActivity(ActivityPaginationWatchlist::class.java).setup().get()
        activity.findViewById<ViewGroup>(android.R.id.content).addView(FrameLayout(activity).apply { this.id = id })
        val fragment = FragmentCollectionExchange()
        // commitNow so that the fragment's view exists when it is returned.
        activity.supportFragmentManager.beginTransaction().add(id, fragment).commitNow()
        return fragment
    }
}
