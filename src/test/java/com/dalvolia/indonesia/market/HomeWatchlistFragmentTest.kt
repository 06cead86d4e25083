/*
 * Places FragmentHomeWatchlist in the home container over a seeded watchlist and polls until only
 * the content panel is visible. The login and no-watchlist panels must be hidden.
 */
package com.dalvolia.indonesia.market

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeWatchlist
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The older home watchlist screen (job 10): put in the home screen, it loads the signed-in user's
 * watchlists and shows its content panel instead of the login and no-watchlist panels.
 */
class HomeWatchlistFragmentTest : MarketSandboxTest() {
    @Test
    fun opensWithTheUsersWatchlists() {
        server.watchlistWith("My Watchlist", "BBCA", "TLKM")
        val home = launchToHome()
        val watchlist = FragmentHomeWatchlist()
        // Added at once, so its view holds frame_watchlist before the profile transaction that its
        // onCreate commits runs.
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, watchlist).commitNow()

        // A view that is missing counts as not shown, so the check stays false until the
        // fragment's view and panel exist.
        fun shown(id: Int) = watchlist.view?.findViewById<View>(id)?.visibility == View.VISIBLE
        // The watchlists load asynchronously, so all three panel states are polled together until
        // they agree.
        assertTrue(waitFor {
            shown(R.id.view_watchlist_content_layout) && !shown(R.id.view_watchlist_content_login) &&
                !shown(R.id.view_watchlist_content_no_watchlist)
        })
    }
}
