package com.dalvolia.indonesia.explore

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionColumn
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionUser
import com.dalvolia.indonesia.detail.need
import com.dalvolia.indonesia.detail.openDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.model.cnbc2.Discover
import com.dalvolia.indonesia.model.detail.ModelDetailColumnist
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Columnists, from the Opini channel page: the list and its name filter, a columnist's page with
 * their articles, and an opinion article opened from it.
 */
@RunWith(RobolectricTestRunner::class)
class ColumnistTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun columnistListFilterPageAndOpinion() {
        val (home, explore) = exploreTab()
        val opini = explore.adapter().contents.filterIsInstance<Discover>().single().items.first { it.name == "Opini" }
        explore.adapter().listener!!.onClickDiscover(opini)
        val channel = home.opened<ActivityChannelDetail>()
        val feed = channel.supportFragmentManager.findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
        feed.onColumnistMoreSelected()

        val list = channel.opened<ActivityCollectionColumnist>()
        val users = list.findViewById<RecyclerView>(R.id.recycler_view).adapter as AdapterCollectionUser
        assertTrue(waitFor { users.collectionColumnistPersistance.size == 3 })

        // Typing filters the loaded columnists by name once the typing pauses.
        list.findViewById<EditText>(R.id.search).setText("maya")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("Maya Sari"), users.collectionColumnistList.map { it.name })

        val columnist = users.collectionColumnistPersistance.first { it.username == "sarahw" }
        list.onColumnistSelected(columnist)
        val detail = list.opened<ActivityDetailColumnist>()
        val articles = detail.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionColumn
        assertTrue(waitFor { articles.collectionColumnList.isNotEmpty() })
        assertEquals("sarahw", articles.columnist?.username)

        // The opinion article shows its columnist.
        detail.onContentSelected(articles.collectionColumnList.first(), false, null)
        val opinion = openDetail(nextStarted(detail)!!)
        assertEquals("sarahw", opinion.need<ModelDetailColumnist>().columnist.username)
    }
}
