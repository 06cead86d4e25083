package com.dalvolia.indonesia.market

import android.view.View
import android.widget.EditText
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * My watchlists (job 6): the opened watchlist shows its quotes with their prices, and a watchlist
 * created from the menu is stored on the server and opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [MARKET_SANDBOX])
class WatchlistTabsTest {
    private val server = TestBackend()

    @Before
    fun setUp() {
        retrofitCallbacksOnMainThread()
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun quotesOfWatchlistAndCreate() {
        server.watchlistWith("Bank", "BBCA", "TLKM")
        val watchlist = Robolectric.buildActivity(ActivityWatchlist::class.java).setup().get()
        assertTrue(waitFor {
            watchlist.fragment<FragmentWatchlistContent>()?.adapterCollectionExchange?.collectionExchangeList?.mapNotNull { it.code }?.sorted() == listOf("BBCA", "TLKM")
        })
        assertTrue(watchlist.fragment<FragmentWatchlistContent>()!!.adapterCollectionExchange.collectionExchangeList.all { it.cflast != null })

        shadowOf(watchlist).clickMenuItem(R.id.action_create_watchlist)
        val create = watchlist.mAlertDialog!!
        create.findViewById<EditText>(R.id.view_watchlist_edittext_create)!!.setText("Energi")
        create.findViewById<View>(R.id.dialog_create_watchlist_add)!!.performClick()
        assertTrue(waitFor { server.watchlists().containsKey("Energi") })
        assertTrue(waitFor { watchlist.openedNameWatchlist == "Energi" })
    }
}
