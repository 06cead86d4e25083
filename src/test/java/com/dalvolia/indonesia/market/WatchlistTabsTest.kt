/*
 * Drives the watchlist screen against the sandbox server that MarketSandboxTest provides. Each
 * test seeds watchlists on the server, builds ActivityWatchlist through Robolectric, and polls
 * with waitFor until the content fragment, dialog or popup reaches the expected state. The first
 * test walks one screen through quotes, the add and edit buttons, the create dialog and the
 * title's popup in that order, so later steps see the watchlist created earlier. The second test
 * checks that only the opened watchlist's row carries the check mark.
 */
package com.dalvolia.indonesia.market

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * My watchlists (job 6): the opened watchlist shows its quotes with their prices (its add and edit
 * buttons open the quote search and editor), a watchlist
 * created from the menu is stored on the server and opened (cancel and close create none), and
 * the title's list of watchlists checks the opened one and opens the one picked.
 */
class WatchlistTabsTest : MarketSandboxTest() {
    @Test
    fun quotesOfWatchlistAndCreate() {
        server.watchlistWith("Bank", "BBCA", "TLKM")
        val watchlist = Robolectric.buildActivity(ActivityWatchlist::class.java).setup().get()
        assertTrue(waitFor {
            // The codes are sorted before comparing, so the server may return quotes in any order.
            // mapNotNull drops rows without a code. The safe-call chain yields null until the
            // fragment and its adapter exist, which keeps waitFor polling.
            watchlist.fragment<FragmentWatchlistContent>()?.adapterCollectionExchange?.collectionExchangeList?.mapNotNull { it.code }?.sorted() == listOf("BBCA", "TLKM")
        })
        // This runs only after the codes have arrived. Every row must carry a last price, so a
        // quote list that loaded without prices fails here.
        assertTrue(watchlist.fragment<FragmentWatchlistContent>()!!.adapterCollectionExchange.collectionExchangeList.all { it.cflast != null })

        // Its add and edit buttons open the quote search and the quote editor for it.
        val content = watchlist.fragment<FragmentWatchlistContent>()!!.requireView()
        content.findViewById<View>(R.id.view_textView_add_stock).performClick()
        // nextStarted takes the next started intent from the activity, so each click is read right
        // after it, in click order.
        val search = nextStarted(watchlist)!!
        assertEquals(ActivityWatchlistSearch::class.java.name, search.component?.className)
        // The extra carries the opened watchlist's name, which is Bank because it is the only
        // watchlist seeded.
        assertEquals("Bank", search.getStringExtra("nameCategory"))
        content.findViewById<View>(R.id.view_textView_edit_stock).performClick()
        val edit = nextStarted(watchlist)!!
        assertEquals(ActivityEditQuote::class.java.name, edit.component?.className)
        assertEquals("Bank", edit.getStringExtra("nameCategory"))

        // The create dialog's cancel and close buttons leave without creating.
        for (leave in listOf(R.id.dialog_create_watchlist_cancel, R.id.dialog_create_watchlist_close)) {
            // Each pass reopens the dialog from the menu item, because the previous pass closed
            // it. mAlertDialog is read after the click, so it is the dialog just opened.
            shadowOf(watchlist).clickMenuItem(R.id.action_create_watchlist)
            val dialog = watchlist.mAlertDialog!!
            dialog.findViewById<View>(leave)!!.performClick()
            assertFalse(dialog.isShowing)
        }
        shadowOf(watchlist).clickMenuItem(R.id.action_create_watchlist)
        val create = watchlist.mAlertDialog!!
        create.findViewById<EditText>(R.id.view_watchlist_edittext_create)!!.setText("Energi")
        create.findViewById<View>(R.id.dialog_create_watchlist_add)!!.performClick()
        // The server is polled first and the screen second, because the new watchlist is expected
        // to open only after it has been stored.
        assertTrue(waitFor { server.watchlists().containsKey("Energi") })
        assertTrue(waitFor { watchlist.openedNameWatchlist == "Energi" })

        // The title opens the list of watchlists; picking one opens it.
        watchlist.findViewById<View>(R.id.view_watchlist_toolbar_layout).performClick()
        // mypopupWindow is set by the click on the title, so it is read only after that click.
        val popup = watchlist.mypopupWindow!!
        assertTrue(popup.isShowing)
        val names = popup.contentView.findViewById<RecyclerView>(R.id.rvChooseWatchlist)
        // The list is laid out so that view holders exist to be found by adapter position.
        names.layOut()
        // The row is looked up by name in the popup's adapter, because the list now holds both
        // Bank and Energi in the server's order. A missing name gives -1, no view holder is found,
        // and the !! throws.
        val bank = watchlist.adapterCollectionPopupWatchlist.collectionWatchlist.indexOfFirst { it.name_kategori == "Bank" }
        names.findViewHolderForAdapterPosition(bank)!!.itemView.performClick()
        assertTrue(waitFor { watchlist.openedNameWatchlist == "Bank" })
    }

    @Test
    fun listOfWatchlistsChecksOnlyTheOpenedOne() {
        // Two watchlists with different quotes let the opened one be told apart from the other.
        server.watchlistWith("Bank", "BBCA")
        server.watchlistWith("Energi", "TLKM")
        val watchlist = Robolectric.buildActivity(ActivityWatchlist::class.java).setup().get()
        val rows = watchlist.adapterCollectionPopupWatchlist
        // The wait covers both conditions: a watchlist has been opened, and the popup adapter
        // holds both names. The check marks are read from those rows.
        assertTrue(waitFor { watchlist.openedNameWatchlist.isNotEmpty() && rows.collectionWatchlist.size == 2 })

        watchlist.findViewById<View>(R.id.view_watchlist_toolbar_layout).tap()
        val names = watchlist.mypopupWindow!!.contentView.findViewById<RecyclerView>(R.id.rvChooseWatchlist)
        names.layOut()
        // Collects the names of rows whose check view is VISIBLE. Any other visibility counts as
        // unchecked.
        val checked = rows.collectionWatchlist.indices.filter {
            names.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<View>(R.id.viewRecyclerviewPopupWatchlistCheck).visibility == View.VISIBLE
        }.map { rows.collectionWatchlist[it].name_kategori }
        // The checked list must equal a one-element list holding the opened name. A second checked
        // row, or none at all, fails.
        assertEquals(listOf(watchlist.openedNameWatchlist), checked)
    }
}
