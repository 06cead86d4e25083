package com.dalvolia.indonesia.market

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home watchlist box (job 4): the default watchlist's quotes in the latest feed, "more" opens my
 * watchlists and "+" the quote search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [MARKET_SANDBOX])
class HomeWatchlistBoxTest {
    private val server = TestBackend()

    @Before
    fun setUp() {
        retrofitCallbacksOnMainThread()
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun defaultWatchlistQuotesMoreAndAdd() {
        val id = server.watchlistWith("My Watchlist", "BBCA", "TLKM")
        val home = launchToHome()
        val latest = home.fragment<FragmentCollectionLatest>()!!
        assertTrue(waitFor {
            latest.adapterCollectionLatest.collectionLatestList.filterIsInstance<ModelCNBC2Watchlist>()
                .any { box -> box.quotes.mapNotNull { it.code }.sorted() == listOf("BBCA", "TLKM") }
        })

        latest.onWatchlistShowMoreClicked()
        assertEquals(ActivityWatchlist::class.java.name, nextStarted(home)?.component?.className)
        latest.onWatchlistAddSymbolClicked(id)
        val search = nextStarted(home)!!
        assertEquals(ActivityWatchlistSearch::class.java.name, search.component?.className)
        assertEquals(id, search.getStringExtra("idCategory"))
    }
}
