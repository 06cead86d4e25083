/*
 * Drives ActivityMarketDetail under MarketSandboxTest. Robolectric only records started intents,
 * so each detail screen is built from the intent that the home's toMarketDetail recorded. The test
 * stands in for the page's JavaScript through the WebView shadow. It finishes the page load to
 * trigger the related news, and it answers every meta query the activity evaluates. The add
 * dialogs are reached through the activity's dialog field, which points at the dialog now showing
 * and is null once one closes. Watchlist contents are checked on the sandbox server by name.
 */
package com.dalvolia.indonesia.market

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlistDialog
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.login.signIn
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Market detail (job 2): the quote page in its WebView, the news about the quote, the buy panel,
 * adding the quote to a new watchlist and then to an existing one from the add dialog (whose close
 * and cancel buttons add nothing), pull to refresh and the back arrow; logged out, the add asks to
 * log in.
 */
class MarketDetailTest : MarketSandboxTest() {
    @Test
    fun quotePageNewsAndWatchlists() {
        // Signed in, so the watchlist button opens the add dialog rather than the login dialog.
        server.signIn()
        val url = "https://www.marketnews.example/market-data/stocks/BBCA?name=BBCA"
        val home = home()
        home.toMarketDetail(url)
        val detail = Robolectric.buildActivity(ActivityMarketDetail::class.java, nextStarted(home)).setup().get()

        val web = detail.binding.detailMarketWebView
        // The URL is loaded in its backendUrl form, so the quote page is fetched from the sandbox
        // server.
        assertEquals(backendUrl(url), shadowOf(web).lastLoadedUrl)
        // Finishing the page by hand starts the related news load and the meta queries.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(waitFor { detail.adapterCollectionRelated.collectionRelatedList.isNotEmpty() })

        // The page reports its quote meta one key at a time (Robolectric runs no page script, so
        // the test answers); a stock gets the buy panel, whose button opens My Investment.
        val meta = mapOf("market:name" to "Bank Central Asia", "market:kode" to "BBCA", "market:price" to "9,875",
            "market:percent" to "(0.77%)", "market:price_change" to "+75", "market:category_id" to "5")
        // Holds the last callback answered. The loop stops when an answer brings no new
        // evaluation, because the newest callback is then the same object as the one answered.
        var answered: Any? = null
        while (shadowOf(web).lastEvaluatedJavascriptCallback !== answered) {
            answered = shadowOf(web).lastEvaluatedJavascriptCallback
            // Takes the key out of a reportMeta call, for example market:kode. getValue throws on
            // any key the map does not hold.
            val key = Regex("reportMeta\\(\"(.+)\"\\)").find(shadowOf(web).lastEvaluatedJavascript)!!.groupValues[1]
            // The value is wrapped in double quotes, in the form evaluateJavascript uses to return
            // a JavaScript string.
            shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"" + meta.getValue(key) + "\"")
        }
        assertEquals(View.VISIBLE, detail.binding.buyContainer.visibility)
        // The shown change joins price_change +75 and percent (0.77%) with no space.
        assertEquals("+75(0.77%)", detail.binding.priceChange.text.toString())
        detail.binding.buyButton.performClick()
        val buy = nextStarted(detail)!!
        assertEquals(ActivityMyInvestment::class.java.name, buy.component?.className)
        // The code extra comes from the market:kode answer, BBCA.
        assertEquals("BBCA", buy.getStringExtra("code"))

        // No watchlist yet: the add dialog leads to the create dialog, which adds the quote. Each
        // dialog's close and cancel buttons leave without adding.
        fun addDialog(): android.app.Dialog {
            detail.binding.viewMarketWatchlistButtonDetail.performClick()
            assertTrue(waitFor { detail.dialog?.isShowing == true })
            return detail.dialog!!
        }
        fun createDialog(): android.app.Dialog {
            // After the create click, detail.dialog refers to the create dialog, not the add
            // dialog.
            addDialog().findViewById<View>(R.id.dialog_addto_create_watchlist)!!.performClick()
            return detail.dialog!!
        }
        // Each leave button must close its dialog and null the field; only the final create adds
        // anything.
        for (leave in listOf(R.id.dialog_addto_watchlist_close, R.id.dialog_addto_create_watchlist_cancel)) {
            addDialog().findViewById<View>(leave)!!.performClick()
            assertNull(detail.dialog)
        }
        for (leave in listOf(R.id.dialog_create_watchlist_cancel, R.id.dialog_create_watchlist_close)) {
            createDialog().findViewById<View>(leave)!!.performClick()
            assertNull(detail.dialog)
        }
        val create = createDialog()
        create.findViewById<EditText>(R.id.view_watchlist_edittext_create)!!.setText("Bank")
        create.findViewById<View>(R.id.dialog_create_watchlist_add)!!.performClick()
        // A new watchlist named Bank holds just the current quote, BBCA.
        assertTrue(waitFor { server.watchlists()["Bank"] == listOf("BBCA") })

        // A second quote goes into the existing watchlist picked from the list.
        home.toMarketDetail("https://www.marketnews.example/market-data/stocks/BBRI?name=BBRI")
        val second = Robolectric.buildActivity(ActivityMarketDetail::class.java, nextStarted(home)).setup().get()
        second.binding.viewMarketWatchlistButtonDetail.performClick()
        assertTrue(waitFor { second.dialog?.isShowing == true })
        val list = second.dialog!!.findViewById<RecyclerView>(R.id.dialog_addto_watchlist_recyclerview)!!
        // The row is found from the adapter's data, then the list is laid out so that a child
        // exists at that position.
        val row = (list.adapter as AdapterCollectionWatchlistDialog).collectionWatchlist.indexOfFirst { it.nameKategori == "Bank" }
        list.layOut()
        list.getChildAt(row).performClick()
        assertTrue(waitFor { server.watchlists()["Bank"] == listOf("BBCA", "BBRI") })

        // A pull to refresh empties the news and loads the quote page again.
        detail.onRefresh()
        // Runs the posted refresh work, so the news is emptied and the page reloaded before the
        // checks.
        ShadowLooper.idleMainLooper()
        assertTrue(detail.adapterCollectionRelated.collectionRelatedList.isEmpty())
        assertEquals(backendUrl(url), shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(waitFor { detail.adapterCollectionRelated.collectionRelatedList.isNotEmpty() })

        // The toolbar's back arrow closes the quote page.
        second.binding.viewMarketDetailBack.performClick()
        // The back arrow is on the second detail screen, which is the one that must be finishing.
        assertTrue(second.isFinishing)
    }

    @Test
    fun loggedOutAddAsksToLogIn() {
        // Built directly with url and name extras and no sign-in, so the watchlist button opens
        // the login dialog.
        val intent = android.content.Intent(app, ActivityMarketDetail::class.java)
            .putExtra("url", "https://www.marketnews.example/market-data/stocks/TLKM?name=TLKM")
            .putExtra("name", "TLKM")
        val detail = Robolectric.buildActivity(ActivityMarketDetail::class.java, intent).setup().get()
        detail.binding.viewMarketWatchlistButtonDetail.performClick()
        // Waits for the login dialog's button specifically, because the dialog appears
        // asynchronously.
        assertTrue(waitFor { detail.dialog?.findViewById<View>(R.id.dialog_watchlist_login_button) != null })
        detail.dialog!!.findViewById<View>(R.id.dialog_watchlist_cancel_button)!!.performClick()
        assertNull(detail.dialog)

        // Its login button opens the SSO page.
        detail.binding.viewMarketWatchlistButtonDetail.performClick()
        assertTrue(waitFor { detail.dialog?.findViewById<View>(R.id.dialog_watchlist_login_button) != null })
        detail.dialog!!.findViewById<View>(R.id.dialog_watchlist_login_button)!!.performClick()
        // The dialog closes before the SSO page is started.
        assertNull(detail.dialog)
        assertTrue(nextStarted(detail)!!.dataString!!.contains("/sso.example/oauth/authorize"))
    }
}
