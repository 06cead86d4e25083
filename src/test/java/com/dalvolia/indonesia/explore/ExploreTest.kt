/*
 * Drives the Explore tab under Robolectric against a TestBackend that is started before each test
 * and stopped after it. Each test gets the home activity and the Explore fragment from exploreTab.
 * It then polls the fragment's adapter with waitFor until the backend's rows have arrived, and
 * acts on them: it taps a channel, scrolls to the topic box and taps its show-more, or lays out
 * the channel directory. Launched screens are checked through the intent that nextStarted reports
 * or through the activity that opened returns.
 */
package com.dalvolia.indonesia.explore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Explore tab: the channel directory, the popular hashtags and the topics, loaded from the
 * backend as their rows are shown; a channel opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own backend and no
     * server state carries over.
     */
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun exploreShowsChannelsTagsTopicsAndOpensAChannel() {
        val (home, explore) = exploreTab()
        // Both rows must be present before the channels are read. The topic box must hold exactly
        // these two articles in this order, so an extra or reordered article fails the check.
        assertTrue(waitFor {
            val contents = explore.adapter().contents
            contents.filterIsInstance<PopularTags>().singleOrNull()?.tags?.contains("ekonomi") == true &&
                contents.filterIsInstance<ModelItemCollection>().singleOrNull()?.itemCollection
                    ?.filterIsInstance<Article>()?.map { it.title } == listOf("Arah Suku Bunga", "Gerak IHSG")
        })
        val channels = explore.channels()
        val market = channels.first { it.name == "Market" }

        explore.tapChannel(market)
        // The non-null assertion makes the test fail with an exception if the tap started no
        // activity.
        val next = nextStarted(home)!!
        assertEquals(ActivityChannelDetail::class.java.name, next.component?.className)
        // Only the id is compared, so the parcelled channel does not need to be the same object as
        // the one tapped.
        assertEquals(market.id, next.getParcelableExtra<ModelChannel>(ActivityChannelDetail.CHANNEL_KEY)?.id)
    }

    @Test
    fun topicBoxSeeAllOpensTheTopicList() {
        val (home, explore) = exploreTab()
        // The box is located only after both of its topics have loaded, because its index in the
        // contents is read next.
        assertTrue(waitFor { explore.adapter().contents.filterIsInstance<ModelItemCollection>().single().itemCollection?.size == 2 })
        // The box sits at the fold of the small test window: the list, at the window's height
        // again, is scrolled to it as a user would.
        val box = explore.adapter().contents.indexOfFirst { it is ModelItemCollection }
        val list = explore.requireView().findViewById<RecyclerView>(R.id.rvContent)
        // Requesting a layout and idling lets the list measure itself at the window size before it
        // scrolls. The showMore view is looked up in the fragment's views, so the box's row must
        // be bound by the time of the tap.
        list.requestLayout()
        ShadowLooper.idleMainLooper()
        list.scrollToPosition(box)
        ShadowLooper.idleMainLooper()
        explore.requireView().findViewById<View>(R.id.showMore).tap()
        // The channel page's feed fragment is looked up by its tag in that activity's fragment
        // manager.
        val feed = home.opened<ActivityChannelDetail>().supportFragmentManager
            .findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
        val adapter = feed.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview).adapter as AdapterCollectionContent
        assertTrue(waitFor {
            adapter.collectionContentList.filterIsInstance<Article>().map { it.title }.containsAll(listOf("Arah Suku Bunga", "Gerak IHSG"))
        })
    }

    @Test
    fun exploreListsEachChannelOnce() {
        val rows = exploreTab().second.requireView().findViewById<RecyclerView>(R.id.rv_discover)
        rows.layOut()
        // Reads the title of every child the layout produced. Comparing against all fourteen names
        // in order also checks that each channel appears once and that all of them were laid out.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(
            listOf("News", "Market", "Research", "Tech", "Lifestyle", "Opini", "Video", "Topik", "CuapCuan", "Riset",
                "Cuap Cuap Cuan", "Squawk Box", "Photo", "Infographic"),
            names
        )
    }
}
