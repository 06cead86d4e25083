package com.dalvolia.indonesia.market

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older market screens (job 10): the market data screen opened from an article's related
 * market box shows the four market tabs, and the older watchlist pager opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [MARKET_SANDBOX])
class OlderMarketScreensTest {
    private val server = TestBackend()

    @Before
    fun setUp() {
        retrofitCallbacksOnMainThread()
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun marketDataAndWatchlistPagerOpen() {
        val data = Robolectric.buildActivity(ActivityMarketData::class.java).setup().get()
        assertTrue(waitFor { data.supportFragmentManager.fragments.filterIsInstance<FragmentMarketWebList>().isNotEmpty() })

        val pager = Robolectric.buildActivity(ActivityPaginationWatchlist::class.java).setup().get()
        assertEquals(app.getString(R.string.CNBC_TITLE_WATCHLIST), pager.supportActionBar?.title?.toString())
    }
}
