package com.dalvolia.indonesia.market

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeWatchlist
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older home watchlist screen (job 10): put in the home screen, it loads the signed-in user's
 * watchlists and shows its content panel instead of the login and no-watchlist panels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [MARKET_SANDBOX])
class HomeWatchlistFragmentTest {
    private val server = TestBackend()

    @Before
    fun setUp() {
        retrofitCallbacksOnMainThread()
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensWithTheUsersWatchlists() {
        server.watchlistWith("My Watchlist", "BBCA", "TLKM")
        val home = launchToHome()
        val watchlist = FragmentHomeWatchlist()
        // Added at once, so its view holds frame_watchlist before the profile transaction that its
        // onCreate commits runs.
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, watchlist).commitNow()

        fun shown(id: Int) = watchlist.view?.findViewById<View>(id)?.visibility == View.VISIBLE
        assertTrue(waitFor {
            shown(R.id.view_watchlist_content_layout) && !shown(R.id.view_watchlist_content_login) &&
                !shown(R.id.view_watchlist_content_no_watchlist)
        })
    }
}
