package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.repository.MarketRepository
import com.dalvolia.indonesia.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 3: the market info strip is filled with indices, and a new market flash pops up once; a
 * flash already seen does not.
 */
@RunWith(RobolectricTestRunner::class)
class MarketStripTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun marketInfoFilledAndNewFlashPopsUpOnce() {
        val home = home()
        val latest = home.latest()
        assertTrue(waitFor { latest.articles().isNotEmpty() })
        val rows = latest.adapterCollectionLatest.collectionLatestList

        // What the strip and the flash rows ask for when they are bound.
        latest.onContentLoad(rows.filterIsInstance<ModelItemCollection>().first { it.typeCollection == -20L })
        latest.onMarketFlashLoad(rows.filterIsInstance<ModelMarketflash>().first())

        assertTrue(waitFor {
            rows.filterIsInstance<ModelItemCollection>().any { it.typeCollection == -20L && !it.itemCollection.isNullOrEmpty() }
        })
        assertTrue(waitFor { home.marketFlashPopupShowed })

        // Reading the flash list, as the market-flash screen does, marks the newest one as seen.
        runBlocking { MarketRepository(component.repositoryBase(), component.repositorySettings()).getMarketFlash() }
        val again = home()
        val latestAgain = again.latest()
        assertTrue(waitFor { latestAgain.articles().isNotEmpty() })
        latestAgain.onMarketFlashLoad(latestAgain.adapterCollectionLatest.collectionLatestList.filterIsInstance<ModelMarketflash>().first())
        waitFor(2_000) { again.marketFlashPopupShowed }
        assertFalse(again.marketFlashPopupShowed)
    }
}
