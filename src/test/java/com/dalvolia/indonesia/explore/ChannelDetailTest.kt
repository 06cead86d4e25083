package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Channel page: the channel's news in its feed fragment, and the next page on scrolling down.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelDetailTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun channelShowsItsNewsAndLoadsMore() {
        val app = RuntimeEnvironment.getApplication()
        val channel = ModelChannel(5, "Market", "newsfeed", "0", 1, 2)
        val intent = Intent(app, ActivityChannelDetail::class.java).putExtra(ActivityChannelDetail.CHANNEL_KEY, channel)
        val activity = Robolectric.buildActivity(ActivityChannelDetail::class.java, intent).setup().get()
        assertEquals("Market", activity.supportActionBar?.title?.toString())

        val feed = activity.supportFragmentManager.findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
        val adapter = feed.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview).adapter as AdapterCollectionContent
        fun articles() = adapter.collectionContentList.filterIsInstance<Article>()
        // The backend files articles 1002 and 1016 under channel 5.
        assertTrue(waitFor { articles().isNotEmpty() })
        assertEquals(2, articles().size)

        val first = articles().size
        feed.onLoadMore()
        waitFor(3_000) { false }
        assertEquals(first, articles().size)
    }
}
