package com.dalvolia.indonesia.detail

import android.view.View
import com.dalvolia.indonesia.repository.AdRepository
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.component
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: with the ad slots of the ad server stored, the detail asks for the sticky banner of its
 * channel's placement; the ads stand-in delivers no ad, so the slot stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
class DetailAdsTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun asksForPlacementsAndShowsNoAd() {
        runBlocking(Dispatchers.IO) {
            AdRepository(component.remoteAd(), component.repositorySettings(), component.repositoryContent()).updateAds(1)
        }
        val detail = openDetail(server.articleUrl(1001))

        val sticky = detail.presenter.monetizeList!!.first { it.placement == "stickystaticbanner" }
        val slot = detail.binding.stickyBanner
        assertEquals(sticky.id, (slot.getChildAt(0) as AdManagerAdView).adUnitId)
        assertEquals(View.GONE, slot.visibility)
    }
}
