/*
 * Checks the home market tab under Robolectric against the test backend. The test waits for the
 * splash to unpack the page bundle, then visits each of the four pager positions and reads the
 * HTML that the WebView shadow records. Because Robolectric's WebView loads nothing, page-finished
 * and link-tap callbacks are fired by hand on the WebView's client, and the resulting news list
 * and started activities are checked in turn.
 */
package com.dalvolia.indonesia.market

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Market tab (job 1): each of the four market pages shows its quotes in its WebView, the stocks
 * page gets the news about stocks (again after a pull to refresh), a quote link opens the market
 * detail, and the watchlist button
 * opens my watchlists.
 */
class MarketTabTest : MarketSandboxTest() {
    @Test
    fun marketPagesNewsQuoteLinkAndWatchlistButton() {
        val home = launchToHome()
        // The pages come in the asset bundle that the splash unpacks.
        assertTrue(waitFor { File(app.filesDir, "unzipped/bonds.html").exists() })
        home.binding.bottomNavigationView.selectedItemId = R.id.menu_market
        val market = home.fragment<FragmentHomeMarket>()!!
        val pager = market.requireView().findViewById<ViewPager>(R.id.view_home_market_content_pager)
        // Four pages, one for each kind looped over below.
        assertTrue(waitFor { (pager.adapter?.count ?: 0) == 4 })

        // withIndex pairs each pager position with the kind its page must load, so this list's
        // order has to match the pager's.
        for ((position, kind) in listOf("stocks", "currencies", "commodities", "bonds").withIndex()) {
            pager.currentItem = position
            val tab = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(position) as FragmentMarketWebList
            assertTrue(waitFor { tab.view != null })
            val page = shadowOf(tab.requireView().findViewById<WebView>(R.id.marketWebView))
            // The shadow keeps the last loadDataWithBaseURL call; the base URL must be the site's
            // root and the data must mention the kind's market-data path.
            assertEquals("https://www.marketnews.example/", page.lastLoadDataWithBaseURL.baseUrl)
            assertTrue(kind, page.lastLoadDataWithBaseURL.data.contains("market-data/$kind/"))
        }

        val stocks = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(0) as FragmentMarketWebList
        pager.currentItem = 0
        val web = stocks.requireView().findViewById<WebView>(R.id.marketWebView)
        // Called by hand because no page really loads; the stocks news list is loaded once the
        // page finishes.
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.marketnews.example/")
        val news = stocks.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerviewMarketList)
        assertTrue(waitFor { stocks.adapterCollectionRelated.collectionRelatedList.isNotEmpty() })
        assertTrue((news.adapter?.itemCount ?: 0) > 0)
        // A pull to refresh empties the news and loads the page again, whose end brings them back.
        stocks.onRefresh()
        // Runs the main looper so the clearing started by onRefresh has happened before the list
        // is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(stocks.adapterCollectionRelated.collectionRelatedList.isEmpty())
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.marketnews.example/")
        assertTrue(waitFor { stocks.adapterCollectionRelated.collectionRelatedList.isNotEmpty() })

        val link = "https://www.marketnews.example/market-data/stocks/BBCA?name=BBCA"
        // Stands in for a tap on a quote link; the URL's name query parameter is what the detail
        // screen receives as its "name" extra.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val detail = nextStarted(home)!!
        assertEquals(ActivityMarketDetail::class.java.name, detail.component?.className)
        assertEquals("BBCA", detail.getStringExtra("name"))

        // The watchlist button opens my watchlists through the app's deep link.
        market.requireView().findViewById<View>(R.id.watchlist_floating).performClick()
        val open = nextStarted(home)!!
        // The started intent names no class, so the package manager resolves it to the activity
        // that handles the deep link.
        assertEquals(ActivityWatchlist::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
    }
}
