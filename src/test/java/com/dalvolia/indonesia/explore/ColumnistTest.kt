/*
 * The test walks from Explore to the Opini channel and checks an opinion card's open, share and
 * bookmark actions. The feed's columnist row then leads to the columnist list, which the test
 * filters by name. Picking a columnist opens their page, and one of their articles is opened as a
 * detail. Each new screen is built from the intent the previous one started, through opened() or
 * openDetail.
 */
package com.dalvolia.indonesia.explore

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionColumn
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionUser
import com.dalvolia.indonesia.detail.need
import com.dalvolia.indonesia.detail.openDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalColumnist
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.layOut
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
 * Columnists, from the Opini channel page (whose opinion cards open, share and bookmark their
 * articles): the list and its name filter, a columnist's page with their articles, and an opinion
 * article opened from it.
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
        val opini = explore.channels().first { it.name == "Opini" }
        explore.tapChannel(opini)
        val channel = home.opened<ActivityChannelDetail>()
        val feed = channel.supportFragmentManager.findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
        // An opinion card of the channel opens its article; its share button shares it.
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        // The card is set inside the wait and laid out again on each try, because opinion rows
        // appear only once the feed's data has arrived.
        var card: CNBC2HolderArticleHorizontalColumnist? = null
        assertTrue(waitFor {
            rows.layOut()
            card = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
                .filterIsInstance<CNBC2HolderArticleHorizontalColumnist>().firstOrNull()
            card != null
        })
        card!!.itemView.performClick()
        assertEquals(ActivityDetailArticle::class.java.name, nextStarted(channel)?.component?.className)
        card!!.itemView.findViewById<View>(R.id.img_share).performClick()
        // The share action is checked on the ACTION_SEND intent wrapped in the started intent's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, nextStarted(channel)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        // The card's binding position maps back to its item in the adapter's list, which gives the
        // URL the bookmark must store.
        val opinionUrl = ((rows.adapter as AdapterCollectionContent).collectionContentList[card!!.bindingAdapterPosition] as Article).url
        card!!.itemView.findViewById<View>(R.id.img_bookmark).performClick()
        // The bookmark is polled for, because it is stored after the click.
        assertTrue(waitFor { bookmarkedUrls().contains(opinionUrl) })
        // The feed's columnist row ends with "see all", which opens the columnist list.
        rows.layOut()
        // firstNotNullOf throws if no laid-out row contains the columnist list.
        val columnists = (0 until rows.childCount).firstNotNullOf { rows.getChildAt(it).findViewById<RecyclerView>(R.id.view_columist_collection_recyclerview) }
        // The last position is the "see all" item.
        val more = columnists.adapter!!.itemCount - 1
        columnists.scrollToPosition(more)
        columnists.layOut()
        columnists.findViewHolderForAdapterPosition(more)!!.itemView.performClick()

        val list = channel.opened<ActivityCollectionColumnist>()
        val users = list.findViewById<RecyclerView>(R.id.recycler_view).adapter as AdapterCollectionUser
        // collectionColumnistPersistance holds every loaded columnist, here three, while
        // collectionColumnistList holds the filtered result checked below.
        assertTrue(waitFor { users.collectionColumnistPersistance.size == 3 })

        // Typing filters the loaded columnists by name once the typing pauses.
        list.findViewById<EditText>(R.id.search).setText("maya")
        // Idling the main looper for 300 ms lets the pause after typing elapse; "maya" then
        // matches "Maya Sari", so the match ignores case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("Maya Sari"), users.collectionColumnistList.map { it.name })

        // The columnist is picked from the full list, since the filter has narrowed the visible
        // one.
        val columnist = users.collectionColumnistPersistance.first { it.username == "sarahw" }
        // The selection callback is called directly instead of tapping a row.
        list.onColumnistSelected(columnist)
        val detail = list.opened<ActivityDetailColumnist>()
        val articles = detail.findViewById<RecyclerView>(R.id.recyclerview).adapter as AdapterCollectionColumn
        assertTrue(waitFor { articles.collectionColumnList.isNotEmpty() })
        assertEquals("sarahw", articles.columnist?.username)

        // The opinion article shows its columnist.
        detail.onContentSelected(articles.collectionColumnList.first(), false, null)
        // Here openDetail is given the started intent, so the detail opens exactly as the
        // columnist page asked.
        val opinion = openDetail(nextStarted(detail)!!)
        assertEquals("sarahw", opinion.need<ModelDetailColumnist>().columnist.username)
    }
}
