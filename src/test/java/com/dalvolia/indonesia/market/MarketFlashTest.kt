/*
 * Drives the market flash screen under Robolectric against the test backend that MarketSandboxTest
 * starts for each test, reading flash ids straight from the adapter's list. The first test walks
 * one screen instance through paging, link preview, article, back to top, refresh and date picking
 * in a fixed order, because each step starts from the list the previous step left behind. The
 * second test stops the server before the screen is built, so every load fails and the retry view
 * is what gets checked.
 */
package com.dalvolia.indonesia.market

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Market flash list (job 3), opened from the home toolbar: today's flashes, older pages, a picked
 * date, back to today, refresh, back to top, a flash's link preview and its article; without the
 * server, a retry view that loads again.
 */
class MarketFlashTest : MarketSandboxTest() {
    @Test
    fun todayOlderPagesDateRefreshAndArticle() {
        val home = home()
        shadowOf(home).clickMenuItem(R.id.menu_market)
        // The flash screen is built from the intent the menu click started, so it receives
        // whatever extras the home screen put on it.
        val flash = Robolectric.buildActivity(ActivityCollectionMarketflash::class.java, nextStarted(home)).setup().get()
        val list = flash.adapterCollectionMarketFlash.collectionMarketFlash
        // A lambda rather than a value, so each waitFor poll reads the adapter's live list; `list`
        // is the same collection that refresh later empties.
        val ids = { list.map { it.intidmarketflash } }
        // Today is the feed's newest day: three flashes.
        assertTrue(waitFor { ids().size >= 3 })
        assertEquals(listOf(9001, 9002, 9003), ids().take(3))

        // Scrolled to the end, the list asks for the flashes before the last one shown.
        flash.binding.viewCollectionRecyclerview.layOut()
        // After a layout, a one-pixel scroll is enough to reach the end of three rows and trigger
        // the older page, which brings the ids to 9001 through 9007.
        flash.binding.viewCollectionRecyclerview.scrollBy(0, 1)
        assertTrue(waitFor { ids() == (9001..9007).toList() })

        // Each flash's link gets its article's title as preview; tapping the preview opens the article.
        assertTrue(waitFor { list.first().captionContent == "Market Flash 2024-05-06 15:30:00" })
        flash.binding.viewCollectionRecyclerview.layOut()
        // findViewHolderForAdapterPosition only returns a holder for laid-out rows, hence the
        // layOut() just before; the !! fails the test if row 0 is not on screen.
        flash.binding.viewCollectionRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.content).performClick()
        val article = nextStarted(flash)!!
        assertEquals(ActivityDetailArticle::class.java.name, article.component?.className)

        val recycler = flash.binding.viewCollectionRecyclerview
        // Back to top.
        val rows = recycler.layoutManager as LinearLayoutManager
        // With a height of 400 px only a few rows fit, so scrolling to position 6 leaves the first
        // visible row past 0; the check below proves the later return to 0 comes from the button.
        rows.scrollToPosition(6)
        recycler.measure(1080, 400)
        recycler.layout(0, 0, 1080, 400)
        assertTrue(rows.findFirstVisibleItemPosition() > 0)
        flash.binding.scrollTopFab.performClick()
        recycler.measure(1080, 400)
        recycler.layout(0, 0, 1080, 400)
        assertEquals(0, rows.findFirstVisibleItemPosition())
        // A second later the list is loaded afresh.
        waitFor(1_500) { false }
        assertTrue(waitFor { ids().take(3) == listOf(9001, 9002, 9003) })

        // Refresh empties the list and loads today again.
        flash.binding.viewCollectionSwiperefreshlayout.isRefreshing = true
        flash.onRefresh()
        // Checked at once, before any response arrives, so this sees the clearing done by
        // onRefresh itself.
        assertTrue(list.isEmpty())
        assertTrue(waitFor { ids().take(3) == listOf(9001, 9002, 9003) })

        // A picked date shows that day only.
        flash.binding.dateLayout.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so (2024, 4, 3) is 3 May 2024, shown below as
        // day/month/year.
        picker.updateDate(2024, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { ids() == listOf(9004, 9005) })
        assertEquals("03/05/2024", flash.binding.selectedDate.text.toString())
        // A day without flashes says so.
        flash.binding.dateLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2024, 4, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // An empty day shows the failed view and leaves the list empty.
        assertTrue(waitFor { flash.binding.viewContentFailedMarketflash.visibility == View.VISIBLE })
        assertTrue(list.isEmpty())

        // "Today" goes back to the newest day.
        flash.binding.todayLayout.performClick()
        assertTrue(waitFor { ids().take(3) == listOf(9001, 9002, 9003) })
    }

    @Test
    fun unreachableServerOffersRetry() {
        // Stopped before the activity is built, so its very first load fails; tearDown stops it
        // again.
        server.stop()
        val flash = Robolectric.buildActivity(ActivityCollectionMarketflash::class.java).setup().get()
        val retry = flash.binding.viewMarketflashContentRefresh
        assertTrue(waitFor { retry.visibility == View.VISIBLE })

        // Tapping it loads again: the view goes while the request runs and comes back when it fails.
        retry.performClick()
        // Read straight after the click, before the request has had time to fail.
        assertEquals(View.GONE, flash.binding.viewContentFailedMarketflash.visibility)
        assertTrue(waitFor { flash.binding.viewContentFailedMarketflash.visibility == View.VISIBLE })
    }
}
