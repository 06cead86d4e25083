/*
 * Checks the market rows of the latest tab: the strip of indices, the market-flash row, the
 * flash's one-time popup and toolbar icon, and where taps on these rows lead. Two private helpers
 * poll with waitFor. row lays the feed out until the first row matching a predicate has a bound
 * view. strip uses row to find the collection whose typeCollection is -20L, then waits until that
 * row's inner rv_marketdata_items list has children. The first test depends on order: the flash is
 * seen on one home, marked as seen by opening the day's list, and a second home must then not pop
 * it up.
 */
package com.dalvolia.indonesia.feeds

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 3: bound on a home start, the market strip fills with indices and the market-flash row
 * with the day's flash, a new flash pops up once and turns the toolbar icon green, and a flash
 * already seen does not pop up. The strip's items, its invest button and the logged-out
 * watchlist's login button open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class MarketStripTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /** The bound view of the first row that matches, laying the feed out until it shows. */
    private fun ActivityPaginationHome.row(match: (Any) -> Boolean): View? {
        // This is written inside the waitFor lambda; if waitFor gives up, the last value, possibly
        // null, is returned.
        var view: View? = null
        waitFor {
            // The list is read again on each poll because rows fill in as loading finishes, and a
            // position below 0 means no row matches yet.
            val at = latest().adapterCollectionLatest.collectionLatestList.indexOfFirst(match)
            view = if (at < 0) null else latest().rowView(at)
            view != null
        }
        return view
    }

    /**
     * Returns the strip's inner list once it has bound children, or null or an empty list if
     * waitFor gives up first.
     */
    private fun ActivityPaginationHome.strip(): RecyclerView? {
        var items: RecyclerView? = null
        waitFor {
            // The chain is null-safe because the row may not exist yet or may not have bound; a
            // childCount of 0 keeps the polling going.
            items = row { it is ModelItemCollection && it.typeCollection == -20L }?.findViewById(R.id.rv_marketdata_items)
            (items?.childCount ?: 0) > 0
        }
        return items
    }

    @Test
    fun homeStartFillsStripAndFlashRow() {
        val home = launchToHome()
        assertTrue(waitFor { home.latest().articles().isNotEmpty() })

        // Reads the stock_name text of each bound child; only the first two names are checked, and
        // they must be IHSG then LQ45 in that order.
        val names = home.strip()!!.let { s -> (0 until s.childCount).map { s.getChildAt(it).findViewById<TextView>(R.id.stock_name).text.toString() } }
        assertEquals(listOf("IHSG", "LQ45"), names.take(2))
        var flash: View? = null
        assertTrue(waitFor {
            // Only a flash row that has finished loading matches, and polling continues until its
            // text has the expected headline; a missing text view becomes the string "null", which
            // fails contains.
            flash = home.row { it is ModelMarketflash && !it.loading }
            flash?.findViewById<TextView>(R.id.text_marketflash)?.text.toString().contains("IHSG ditutup naik")
        })
        assertEquals(View.VISIBLE, flash!!.findViewById<View>(R.id.container).visibility)
        // The backend records the paths it was asked for, and both the market_info and marketflash
        // requests must appear.
        assertTrue(server.backend.requested().any { it.endsWith("/market_info") })
        assertTrue(server.backend.requested().any { it.endsWith("/marketflash") })
        assertTrue(waitFor { home.marketFlashPopupShowed })
        // Drawables loaded from the same resource share one constantState, so equal states mean
        // the toolbar icon was set to the green drawable.
        val green = ContextCompat.getDrawable(home, R.drawable.ic_alert_marketflash_green)!!.constantState
        assertTrue(waitFor { home.marketFlashMenuItem?.icon?.constantState == green })

        flash!!.performClick()
        assertEquals(ActivityCollectionMarketflash::class.java.name, nextStarted(home)!!.component!!.className)
        // The toolbar's icon opens the day's list, which marks the newest flash as seen.
        shadowOf(home).clickMenuItem(R.id.menu_market)
        // The started intent is built into a real activity so that its setup runs, and the
        // settings' marketFlashId must become 9001 afterwards.
        Robolectric.buildActivity(ActivityCollectionMarketflash::class.java, nextStarted(home)!!).setup()
        assertTrue(waitFor { component.repositorySettings().marketFlashId == 9001 })
        val again = home()
        assertTrue(waitFor { again.row { it is ModelMarketflash && !it.loading } != null })
        // This waits the full 2_000 timeout and ignores the result, which gives the popup time to
        // appear before asserting that it did not.
        waitFor(2_000) { again.marketFlashPopupShowed }
        assertFalse(again.marketFlashPopupShowed)
    }

    @Test
    fun stripItemInvestAndWatchlistLoginOpenTheirScreens() {
        // The watchlist activity is built on its own, with no login, so its login button is shown.
        val watchlist = Robolectric.buildActivity(ActivityWatchlist::class.java).setup().get()
        var login: View? = null
        // The lambda assigns the button and checks it in one step, polling until the view is found
        // and isShown.
        assertTrue(waitFor { login = watchlist.findViewById(R.id.login_button); login?.isShown == true })
        login!!.performClick()
        assertTrue(nextStarted(watchlist)!!.dataString!!.contains("/sso.example/oauth/authorize"))

        val home = launchToHome()
        assertTrue(waitFor { home.latest().articles().isNotEmpty() })
        // Tapping the first strip item's container opens the market detail, with the name extra
        // IHSG.
        home.strip()!!.getChildAt(0).findViewById<View>(R.id.container).performClick()
        val detail = nextStarted(home)!!
        assertEquals(ActivityMarketDetail::class.java.name, detail.component!!.className)
        assertEquals("IHSG", detail.getStringExtra("name"))

        // After login, the invest button of the same strip row, looked up again, opens the
        // investment screen.
        server.login("andi")
        home.row { it is ModelItemCollection && it.typeCollection == -20L }!!.findViewById<View>(R.id.btn_invest).performClick()
        assertEquals(ActivityMyInvestment::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
