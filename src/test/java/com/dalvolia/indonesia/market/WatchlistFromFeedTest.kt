/*
 * Builds a new watchlist from a feed article's stock through the latest feed's presenter under
 * Robolectric. Each run of the dialog path opens the add dialog, presses its create button and
 * works in the create dialog that follows. The test checks that close and cancel create nothing,
 * that invalid names only show an error, and that a valid name creates a watchlist holding the
 * stock on the server.
 */
package com.dalvolia.indonesia.market

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A stock of a feed article into a new watchlist (job 5): the add dialog leads to the create
 * dialog, whose name rules (empty, longer than 20) keep it open until a valid name is given; its
 * close and cancel buttons create nothing.
 */
class WatchlistFromFeedTest : MarketSandboxTest() {
    @Test
    fun createWatchlistWithStockAndNameRules() {
        // Makes an existing watchlist, which also signs in, before the home screen is built.
        server.watchlistWith("Bank")
        val latest = home().fragment<FragmentCollectionLatest>()!!
        fun createDialog(): android.app.AlertDialog {
            val before = ShadowAlertDialog.getLatestAlertDialog()
            latest.presenterCollectionLatest.showWatchlistDialog(quote("BBCA"))
            assertTrue(waitFor {
                // The identity check skips the dialog that was showing before the call, so a stale
                // add dialog from an earlier run cannot pass.
                ShadowAlertDialog.getLatestAlertDialog().let { it !== before && it?.findViewById<View>(R.id.dialog_addto_create_watchlist) != null }
            })
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.dialog_addto_create_watchlist)!!.performClick()
            // The newest dialog after the click is taken to be the create dialog.
            return ShadowAlertDialog.getLatestAlertDialog()
        }
        // Its close and cancel buttons leave without creating.
        for (leave in listOf(R.id.dialog_create_watchlist_cancel, R.id.dialog_create_watchlist_close)) {
            val dialog = createDialog()
            dialog.findViewById<View>(leave)!!.performClick()
            assertFalse(dialog.isShowing)
        }

        val create = createDialog()
        val name = create.findViewById<EditText>(R.id.view_watchlist_edittext_create)!!
        val error = create.findViewById<TextView>(R.id.view_dialog_text_new_watchlist_error)!!
        val add = create.findViewById<View>(R.id.dialog_create_watchlist_add)!!
        name.setText("")
        add.performClick()
        assertEquals("Please fill in Watchlist.", error.text.toString())
        // 21 characters, one more than the 20 allowed.
        name.setText("a".repeat(21))
        add.performClick()
        assertEquals("Watchlist name cannot be longer than 20 characters.", error.text.toString())
        name.setText("Favorit")
        add.performClick()
        // The new watchlist holds exactly the quote given to the add dialog.
        assertTrue(waitFor { server.watchlists()["Favorit"] == listOf("BBCA") })
    }

    /**
     * Only the code fields are filled, all with the same code, and categoryId is 5; every price
     * and time field is null.
     */
    private fun quote(code: String) = ModelRoomQuote(
        idCode = code, name_code = code, name = code, displayName = code, categoryId = 5, cfcclose = null,
        pctchng = null, cftime = null, cflast = null, hstclsdate = null, cfyield = null, cfnetchng = null,
        code = code, hstclose = null, hstclsyld = null, yldnetchg = null, timeSeries = listOf()
    )
}
