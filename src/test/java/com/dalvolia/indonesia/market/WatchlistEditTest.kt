/*
 * Edits watchlists and their quotes through the manage and edit-quote screens, then checks the
 * server's state through the watchlists helper after each save. Watchlists are made first with
 * watchlistWith, which also signs in; the screens are then built with Robolectric, rows are laid
 * out so their view holders exist, and dialogs are reached through ShadowAlertDialog. Reopening a
 * screen checks that it shows what was stored rather than what it held in memory.
 */
package com.dalvolia.indonesia.market

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.waitFor
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Manage watchlists (job 7): reorder, rename and delete; edit quotes (job 8): reorder and delete
 * symbols. Each change is saved to the server; the dialogs' close and cancel buttons change nothing.
 */
class WatchlistEditTest : MarketSandboxTest() {
    @Test
    fun reorderAndDeleteQuotesOfAWatchlist() {
        // The returned id is passed to the editor as "idCategory" to pick this watchlist.
        val id = server.watchlistWith("Bank", "BBCA", "BBRI", "TLKM")
        val intent = Intent(app, ActivityEditQuote::class.java).putExtra("idCategory", id).putExtra("nameCategory", "Bank")
        val edit = Robolectric.buildActivity(ActivityEditQuote::class.java, intent).setup().get()
        assertTrue(waitFor { edit.adapterCollectionEditQuote.collectionQuote.size == 3 })

        // Moves the first quote to the last place: BBCA, BBRI, TLKM becomes BBRI, TLKM, BBCA;
        // nothing reaches the server until Save.
        edit.itemTouchOnMove(0, 2)
        edit.findViewById<View>(R.id.view_edit_quote_save)!!.performClick()
        assertTrue(waitFor { server.watchlists()["Bank"] == listOf("BBRI", "TLKM", "BBCA") })

        // The quotes the rows show are the ones my watchlists stored.
        val watchlist = Robolectric.buildActivity(ActivityWatchlist::class.java).setup().get()
        // My watchlists is opened and waited for before the editor is reopened, so the stored
        // watchlists hold the saved order.
        assertTrue(waitFor { watchlist.fragment<FragmentWatchlistContent>()?.adapterCollectionExchange?.collectionExchangeList?.size == 3 })
        val again = Robolectric.buildActivity(ActivityEditQuote::class.java, intent).setup().get()
        val quotes = again.adapterCollectionEditQuote
        // All three adapter lists must be filled before rows are looked up by index.
        assertTrue(waitFor { quotes.collectionQuote.size == 3 && quotes.collectionQuoteNew.size == 3 && quotes.collectionName.size == 3 })
        val rows = again.findViewById<RecyclerView>(R.id.view_collection_recyclerview_edit_quote)!!
        rows.layOut()
        // Looked up by code because the saved order moved TLKM to index 1.
        val tlkm = quotes.collectionQuote.indexOfFirst { it.nameDetail == "TLKM" }
        val remove = rows.findViewHolderForAdapterPosition(tlkm)!!.itemView.findViewById<View>(R.id.view_quote_edit_close)
        // Cancel in the confirmation keeps the quote; delete removes it.
        remove.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        ask.findViewById<View>(R.id.dialog_delete_watchlist_cancel)!!.performClick()
        // The dialog closed and all three quotes are still there.
        assertFalse(ask.isShowing)
        assertEquals(3, quotes.collectionQuote.size)
        remove.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.dialog_delete_watchlist_submit)!!.performClick()
        // Only TLKM is gone; the saved order of the other two is kept.
        assertTrue(waitFor { server.watchlists()["Bank"] == listOf("BBRI", "BBCA") })
        // The back arrow closes the editor.
        again.findViewById<View>(R.id.view_edit_quote_back)!!.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun reorderRenameAndDeleteWatchlists() {
        // Created in this order, so the server lists Bank before Energi.
        server.watchlistWith("Bank")
        server.watchlistWith("Energi")
        val intent = Intent(app, ActivityWatchlistManage::class.java)
        val manage = Robolectric.buildActivity(ActivityWatchlistManage::class.java, intent).setup().get()
        assertTrue(waitFor { manage.adapterCollectionWatchlist.collectionWatchlist.size == 2 })
        // Moving row 1 to row 0 gives Energi, Bank, which Save sends to the server.
        manage.itemTouchOnMove(1, 0)
        manage.binding.viewWatchlistManageSave.performClick()
        assertTrue(waitFor { server.watchlists().keys.toList() == listOf("Energi", "Bank") })

        val again = Robolectric.buildActivity(ActivityWatchlistManage::class.java, intent).setup().get()
        assertTrue(waitFor { again.adapterCollectionWatchlist.collectionWatchlist.size == 2 })
        val rows = again.binding.viewCollectionRecyclerviewWatchlistManage
        rows.layOut()
        // Finds a row by name each time, since positions follow the saved order; it needs the
        // layOut() call above to have run.
        fun row(name: String): View {
            val at = again.adapterCollectionWatchlist.collectionWatchlist.indexOfFirst { it.name_kategori == name }
            return rows.findViewHolderForAdapterPosition(at)!!.itemView
        }
        // The name and the rename button both open the rename dialog; its close and cancel
        // buttons keep the name.
        for (open in listOf(R.id.viewWatchlistTextName, R.id.viewWatchlistRename)) {
            for (leave in listOf(R.id.dialog_rename_watchlist_close, R.id.dialog_rename_watchlist_cancel)) {
                row("Bank").findViewById<View>(open).performClick()
                val dialog = ShadowAlertDialog.getLatestAlertDialog()
                dialog.findViewById<View>(leave)!!.performClick()
                assertFalse(dialog.isShowing)
            }
        }
        row("Bank").findViewById<View>(R.id.viewWatchlistRename).performClick()
        val rename = ShadowAlertDialog.getLatestAlertDialog()
        rename.findViewById<EditText>(R.id.view_rename_watchlist_edittext)!!.setText("Perbankan")
        rename.findViewById<View>(R.id.dialog_rename_watchlist_save)!!.performClick()
        // The renamed watchlist keeps its place after Energi.
        assertTrue(waitFor { server.watchlists().keys.toList() == listOf("Energi", "Perbankan") })
        // The stored list takes the new name, which the screen shows on reopening.
        val stored = component.repositoryContent().contentDao()
        // supplyAsync runs the DAO query off the main thread, where Room refuses queries by
        // default.
        assertTrue(waitFor { CompletableFuture.supplyAsync { stored.allWatchlist() }.get().any { it.name_kategori == "Perbankan" } })
        val reopened = Robolectric.buildActivity(ActivityWatchlistManage::class.java, intent).setup().get()
        assertTrue(waitFor { reopened.adapterCollectionWatchlist.collectionWatchlist.any { it.name_kategori == "Perbankan" } })

        // Uses rows of the `again` screen, which still lists Energi.
        row("Energi").findViewById<View>(R.id.viewWatchlistClose).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.dialog_delete_watchlist_submit)!!.performClick()
        assertTrue(waitFor { server.watchlists().keys.toList() == listOf("Perbankan") })
    }

    @Test
    fun aReorderAfterARenameIsSaved() {
        server.watchlistWith("Bank")
        server.watchlistWith("Energi")
        val manage = Robolectric.buildActivity(ActivityWatchlistManage::class.java, Intent(app, ActivityWatchlistManage::class.java)).setup().get()
        assertTrue(waitFor { manage.adapterCollectionWatchlist.collectionWatchlist.size == 2 })
        val rows = manage.binding.viewCollectionRecyclerviewWatchlistManage
        rows.layOut()
        // Row 0 is Bank, as created first.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewWatchlistRename).tap()
        val rename = ShadowAlertDialog.getLatestAlertDialog()
        rename.findViewById<EditText>(R.id.view_rename_watchlist_edittext)!!.setText("Perbankan")
        rename.findViewById<View>(R.id.dialog_rename_watchlist_save)!!.performClick()
        assertTrue(waitFor { server.watchlists().keys.toList() == listOf("Perbankan", "Energi") })

        // Moves the renamed row 1, Energi, to the top.
        manage.itemTouchOnMove(1, 0)
        manage.binding.viewWatchlistManageSave.tap()
        assertTrue(waitFor { server.watchlists().keys.toList() == listOf("Energi", "Perbankan") })
    }
}
