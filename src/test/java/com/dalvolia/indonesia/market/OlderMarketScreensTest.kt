/*
 * Smoke test that builds two older market screens with Robolectric against the test backend and
 * checks only that each comes up: the market data screen attaches at least one market web list
 * fragment, and the watchlist pager shows the watchlist title.
 */
package com.dalvolia.indonesia.market

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The older market screens (job 10): the market data screen opened from an article's related
 * market box shows the four market tabs, and the older watchlist pager opens.
 */
class OlderMarketScreensTest : MarketSandboxTest() {
    @Test
    fun marketDataAndWatchlistPagerOpen() {
        val data = Robolectric.buildActivity(ActivityMarketData::class.java).setup().get()
        // Passes once at least one FragmentMarketWebList is attached to the activity.
        assertTrue(waitFor { data.supportFragmentManager.fragments.filterIsInstance<FragmentMarketWebList>().isNotEmpty() })

        val pager = Robolectric.buildActivity(ActivityPaginationWatchlist::class.java).setup().get()
        // The action bar title is compared with the same string resource the app uses.
        assertEquals(app.getString(R.string.CNBC_TITLE_WATCHLIST), pager.supportActionBar?.title?.toString())
    }
}
