/*
 * Tests the watchlist box in the home's latest feed under MarketSandboxTest. A home is launched,
 * the latest fragment is waited on until its list holds a ModelCNBC2Watchlist, and watchlistBox
 * lays out the feed to find the box's view. The box's buttons are then clicked one after another:
 * each started activity is taken in turn with nextStarted, and the removal is checked on the
 * server.
 */
package com.dalvolia.indonesia.market

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterWatchlist
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderWatchlist
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Home watchlist box (job 4): the default watchlist's quotes in the latest feed, the last-update
 * tooltip, "more" opens my watchlists, "+" the quote search, and a quote's button removes it;
 * logged out, the box's login button opens the SSO page.
 */
class HomeWatchlistBoxTest : MarketSandboxTest() {
    @Test
    fun defaultWatchlistQuotesMoreAndAdd() {
        // The returned id is later expected as the idCategory extra of the quote search.
        val id = server.watchlistWith("My Watchlist", "BBCA", "TLKM")
        val home = launchToHome()
        val latest = home.fragment<FragmentCollectionLatest>()!!
        // Matches the box by its sorted quote codes, so the order the server returns them in does
        // not matter.
        assertTrue(waitFor {
            latest.adapterCollectionLatest.collectionLatestList.filterIsInstance<ModelCNBC2Watchlist>()
                .any { box -> box.quotes.mapNotNull { it.code }.sorted() == listOf("BBCA", "TLKM") }
        })

        val box = latest.watchlistBox()
        // Each quote shows its close of the data's day (after the close, its last price), as the market strip does.
        val rows = box.findViewById<RecyclerView>(R.id.rvWatchlistItems)
        assertEquals(setOf("9875.0", "3420.0"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.stock_index).text.toString() }.toSet())
        // The info button shows the last update, its close button hides it again.
        val tooltip = box.findViewById<TextView>(R.id.tooltipDate)
        box.findViewById<View>(R.id.infoButtonTop).performClick()
        assertEquals(View.VISIBLE, tooltip.visibility)
        // The timestamp text comes from the sandbox server's data.
        assertEquals("Update terakhir 2024-05-06 16:00:00", tooltip.text.toString())
        box.findViewById<View>(R.id.tooltipDateClose).performClick()
        assertEquals(View.GONE, tooltip.visibility)

        box.findViewById<View>(R.id.showMore).performClick()
        assertEquals(ActivityWatchlist::class.java.name, nextStarted(home)?.component?.className)
        // Called directly with the id rather than through the box's "+" view.
        latest.onWatchlistAddSymbolClicked(id)
        val search = nextStarted(home)!!
        assertEquals(ActivityWatchlistSearch::class.java.name, search.component?.className)
        assertEquals(id, search.getStringExtra("idCategory"))

        // A quote's button removes it from the watchlist.
        val quotes = box.findViewById<RecyclerView>(R.id.rvWatchlistItems)
        // The code is read before the click, so the expected list is the one left. If it is BBCA,
        // the watchlist must become [TLKM].
        val first = (quotes.adapter as CNBC2AdapterWatchlist).data[0].code
        quotes.getChildAt(0).findViewById<View>(R.id.add_or_remove_button).performClick()
        assertTrue(waitFor { server.watchlists()["My Watchlist"] == listOf("BBCA", "TLKM") - first })
    }

    @Test
    fun loggedOutBoxOpensLogin() {
        val latest = launchToHome().fragment<FragmentCollectionLatest>()!!
        assertTrue(waitFor { latest.adapterCollectionLatest.collectionLatestList.any { it is ModelCNBC2Watchlist } })
        latest.watchlistBox().findViewById<View>(R.id.loginButton).performClick()
        // Drains every recorded start, because the SSO page may not be the only start or the last
        // one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.any { it.dataString.orEmpty().contains("/sso.example/oauth/authorize") })
    }

    /** The box's row in the latest list, laid out. */
    private fun FragmentCollectionLatest.watchlistBox(): View {
        // Fixed at 1080 by 20000 pixels so that the box's row is created within the laid-out part
        // of the feed.
        val rows = requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        // Exact sizes: the feed's compose rows refuse an unbounded width.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 20000)
        // Takes the first CNBC2HolderWatchlist among the laid-out rows; first throws if none is on
        // screen.
        return (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
            .filterIsInstance<CNBC2HolderWatchlist>().first().itemView
    }
}
