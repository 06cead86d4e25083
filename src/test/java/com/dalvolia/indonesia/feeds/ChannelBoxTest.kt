/*
 * Loads the home screen's latest tab from TestBackend and waits for its first ten articles. It
 * then triggers onChannelBoxLoad, as a bound loading row would, and polls the adapter for a
 * ModelContentChannelBox that has finished loading and holds articles. That box's header must read
 * "Sorotan Pasar". Show-more with the box's articles must start ActivityIndexContent, which is
 * then built from that intent and must list at least as many items as the box held.
 */
package com.dalvolia.indonesia.feeds

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexContent
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 2: a channel box of the latest tab is filled from the server and its "see more" opens the
 * full list.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelBoxTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun boxFilledAndSeeMoreOpensList() {
        val home = home()
        val latest = home.latest()
        // The tab must hold exactly ten articles before the box is asked to load.
        assertTrue(waitFor { latest.articles().size == 10 })

        // What a channel-box row asks for when it is bound while loading.
        latest.onChannelBoxLoad()
        var box: ModelContentChannelBox? = null
        assertTrue(waitFor {
            // Both conditions are needed: a box that is still loading, or that loaded empty, does
            // not count.
            box = latest.adapterCollectionLatest.collectionLatestList
                .filterIsInstance<ModelContentChannelBox>().firstOrNull { !it.loading && !it.articleList.isNullOrEmpty() }
            box != null
        })
        assertEquals("Sorotan Pasar", box!!.headerTitle)

        latest.onClickShowMoreChannelBox(box!!, ArrayList(box!!.articleList!!))
        val next = nextStarted(home)!!
        assertEquals(ActivityIndexContent::class.java.name, next.component!!.className)
        val index = Robolectric.buildActivity(ActivityIndexContent::class.java, next).setup().get()
        val list = index.findViewById<RecyclerView>(R.id.recyclerview)!!
        // At least, not exactly, because the full list may hold more items than the box showed.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) >= box!!.articleList!!.size })
    }
}
