package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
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
 * Channel page: the channel's news in its feed fragment, the next page on scrolling down, and the
 * channel's box after the eighth article, filled from the server once its row is shown.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelDetailTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun channelShowsItsNewsLoadsMoreAndFillsItsBox() {
        val app = RuntimeEnvironment.getApplication()
        val channel = ModelChannel(3, "News", "newsfeed", "0", 1, 1)
        val intent = Intent(app, ActivityChannelDetail::class.java).putExtra(ActivityChannelDetail.CHANNEL_KEY, channel)
        val activity = Robolectric.buildActivity(ActivityChannelDetail::class.java, intent).setup().get()
        assertEquals("News", activity.supportActionBar?.title?.toString())

        val feed = activity.supportFragmentManager.findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
        val list = feed.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        val adapter = list.adapter as AdapterCollectionContent
        fun articles() = adapter.collectionContentList.filterIsInstance<Article>()
        // The backend files nine articles under News: a page of six, then the rest.
        assertTrue(waitFor { articles().size == 6 })
        feed.onLoadMore()
        assertTrue(waitFor { articles().size == 9 })

        assertTrue(waitFor {
            list.layOut()
            adapter.collectionContentList.filterIsInstance<ModelContentChannelBox>()
                .any { !it.loading && it.headerTitle == "Seputar Suku Bunga" && !it.articleList.isNullOrEmpty() }
        })
    }
}
