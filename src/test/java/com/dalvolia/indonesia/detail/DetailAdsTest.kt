/*
 * Checks which ad requests the detail makes once the splash has stored its ad slots. launchToHome
 * fills the stored slots. The test polls the content DAO until they are there, then opens news
 * article 1001 and reads the placements off the banner rows of the detail's adapter. The sticky
 * slot's AdManagerAdView must carry its unit id even though no ad arrives, and the slot stays
 * GONE.
 */
package com.dalvolia.indonesia.detail

import android.view.View
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.detail.ModelDetailBanner
import com.dalvolia.indonesia.waitFor
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: with the ad slots the splash stored, the detail of a news article asks for its
 * channel's billboard and mr banners in the rows and its sticky banner; the ads stand-in delivers
 * no ad, so the sticky slot stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
class DetailAdsTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun asksForPlacementsAndShowsNoAd() {
        launchToHome()
        val dao = component.repositoryContent().contentDao()
        // The count is read on a pooled thread through CompletableFuture and polled, because the
        // splash stores the slots some time after the home appears.
        waitFor { CompletableFuture.supplyAsync { dao.countMonetize() }.get() > 0 }

        val detail = openDetail(server.articleUrl(1001))

        val banners = detail.adapterDetail.data.filterIsInstance<ModelDetailBanner>()
        // Order matters: the billboard row comes before the mr row in the adapter's data.
        assertEquals(listOf("premiumbillboard", "mrdetail"), banners.map { it.ad!!.placement })
        val slot = detail.binding.stickyBanner
        assertEquals("/0000/newsapp/news_stickystaticbanner", (slot.getChildAt(0) as AdManagerAdView).adUnitId)
        // No ad is delivered, so the slot is never made visible.
        assertEquals(View.GONE, slot.visibility)
    }
}
