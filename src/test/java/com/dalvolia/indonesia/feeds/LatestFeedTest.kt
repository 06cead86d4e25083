/*
 * Checks the latest tab's feed end to end against TestBackend: the first page, the next page, a
 * refresh after a remote-config default is changed, and the fallback to the kept feed after the
 * server stops. Each step calls one of the fragment's own handlers, onLoadMore or onRefresh,
 * directly. It then waits with waitFor until the adapter's collectionLatestList reaches the
 * expected article count, because loading finishes later. Rows that are not articles are found by
 * their model class in the same list.
 */
package com.dalvolia.indonesia.feeds

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.model.AlloBanner
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.waitFor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

/**
 * Job 1, the latest tab: the newsfeed with its boxes, the next page on scroll, pull to refresh,
 * and the feed kept in Room shown when the server can't be reached. With the Allo banner switched
 * on by remote config, the refreshed feed shows it and a tap opens its popup; the feed holds its
 * placement's ad slots.
 */
@RunWith(RobolectricTestRunner::class)
class LatestFeedTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun newsfeedPagesAndRefreshes() {
        val latest = launchToHome().latest()
        // Waits for the first page, which is 10 articles.
        assertTrue(waitFor { latest.articles().size == 10 })
        val boxes = latest.adapterCollectionLatest.collectionLatestList
            .filterIsInstance<ModelItemCollection>().map { it.typeCollection }
        // Boxes are ModelItemCollection rows told apart by typeCollection, and both -20L and -21L
        // must be present.
        assertTrue(boxes.containsAll(listOf(-20L, -21L)))

        latest.onLoadMore()
        assertTrue(waitFor { latest.articles().size == 20 })
        // 20 distinct urls show that the second page was appended and was not a repeat of the
        // first.
        assertEquals(20, latest.articles().map { it.url }.distinct().size)

        // The flag is set as a remote-config default before onRefresh so that the rebuilt list can
        // read it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("allo_banner_android" to true))
        latest.onRefresh()
        // A refresh replaces the list instead of appending to it, so the article count drops from
        // 20 back to 10.
        assertTrue(waitFor { latest.articles().size == 10 })

        val rows = latest.adapterCollectionLatest.collectionLatestList
        // There must be exactly one banner row.
        assertEquals(1, rows.count { it is AlloBanner })
        // The latest placement's ad slots are among the rows.
        assertTrue(rows.any { it is ModelAds.ModelAdsBanner } && rows.any { it is ModelAds.ModelAdsNative })
        // Scrolled down to the banner, as the user does.
        val list = latest.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        // These are the same scroll, measure and layout steps as rowView, so the banner's holder
        // is bound before its view is clicked.
        val banner = rows.indexOfFirst { it is AlloBanner }
        list.scrollToPosition(banner)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(banner)!!.itemView.findViewById<View>(R.id.allo_banner).performClick()
        // The click shows a dialog; getLatestDialog returns the most recent one, which must be
        // showing and carry the subscribe label.
        val popup = ShadowDialog.getLatestDialog()!!
        assertTrue(popup.isShowing)
        assertEquals(app.getString(R.string.label_subscribe), popup.findViewById<Button>(R.id.btnSubscribeAtoZ).text.toString())
    }

    @Test
    fun cachedFeedShownWhenServerUnreachable() {
        // A first home, with the server up, loads 10 articles, and their urls are kept for the
        // comparison below.
        val first = home().latest()
        assertTrue(waitFor { first.articles().size == 10 })
        val urls = first.articles().map { it.url }

        // Stopping the server before a second home makes that home's fetch fail, so anything it
        // shows must come from the kept feed.
        server.stop()
        val offline = home().latest()

        assertTrue(waitFor { offline.articles().isNotEmpty() })
        // The offline rows must have the same urls in the same order as the online page.
        assertEquals(urls, offline.articles().map { it.url })
    }
}
