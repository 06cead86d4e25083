package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterExplore
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.cnbc2.Discover
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * Explore tab: the channel directory, the popular hashtags and the topics, loaded from the
 * backend; a channel opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun exploreShowsChannelsTagsTopicsAndOpensAChannel() {
        component.repositorySettings().userStep = 1
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, Intent(app, ActivityPaginationHome::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.menu_home_explore
        assertTrue(waitFor { home.supportFragmentManager.fragments.any { it is FragmentHomeExplore && it.isResumed } })

        val explore = home.supportFragmentManager.fragments.first { it is FragmentHomeExplore }
        val list = explore.requireView().findViewById<RecyclerView>(R.id.rvContent)
        val adapter = list.adapter as CNBC2AdapterExplore
        // Binding the rows asks for the hashtags and the topics of the backend.
        assertTrue(waitFor { list.layOut(); adapter.contents.size == 4 })
        assertTrue(waitFor {
            list.layOut()
            adapter.contents.filterIsInstance<PopularTags>().single().tags.contains("ekonomi") &&
                adapter.contents.filterIsInstance<ModelItemCollection>().single().itemCollection?.size == 2
        })
        val channels = adapter.contents.filterIsInstance<Discover>().single().items
        assertTrue(channels.isNotEmpty())

        val market = channels.firstOrNull { it.id == 5 } ?: ModelChannel(5, "Market", "newsfeed")
        adapter.listener!!.onClickDiscover(market)
        val next = nextStarted(home)!!
        assertEquals(ActivityChannelDetail::class.java.name, next.component?.className)
        assertEquals(5, (next.getParcelableExtra<ModelChannel>(ActivityChannelDetail.CHANNEL_KEY))?.id)
    }
}
