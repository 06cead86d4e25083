/*
 * Each test reaches a channel page through exploreTab and tapChannel, then builds the
 * ActivityChannelDetail that the tap started. The page's FragmentCollectionFeed holds one
 * RecyclerView, whose AdapterCollectionContent mixes articles, channel boxes and recommendation
 * values. The first test goes through the feed in order: a row tap, the next page, the box filling
 * and a refresh with recommendations on. The second opens several channels by name and inspects
 * the vertical rows each one lays out.
 */
package com.dalvolia.indonesia.explore

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.online
import com.dalvolia.indonesia.waitFor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Channel page, opened from Explore: the channel's news in its feed fragment (a row opens its
 * article), the next page on
 * scrolling down, the channel's box after the eighth article, filled from the server once its
 * row is shown, and the in-feed recommendations in a two-column grid. Photo, video, infographic
 * and topic channels show their articles in their own rows, and an article with related stocks
 * shows its stock chips in place of the cover.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelDetailTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun channelShowsItsNewsLoadsMoreAndFillsItsBox() {
        val (home, explore) = exploreTab()
        val news = explore.channels().first { it.name == "News" }
        explore.tapChannel(news)
        val activity = home.opened<ActivityChannelDetail>()
        assertEquals("News", activity.supportActionBar?.title?.toString())

        // The feed fragment is looked up by its class-name tag.
        val feed = activity.supportFragmentManager.findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
        val list = feed.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
        val adapter = list.adapter as AdapterCollectionContent
        // The content list also holds boxes and recommendations, so paging is measured on the
        // articles alone.
        fun articles() = adapter.collectionContentList.filterIsInstance<Article>()
        assertTrue(waitFor { articles().isNotEmpty() })
        // The list asks for the next page by itself once its last row is laid out, so the first
        // page is the first ten articles the server sends.
        val firstPage = articles().map { it.url }.take(10)
        // A tap on an article row opens it.
        list.layOut()
        // Only holders of attached children are searched, so the row must already be laid out.
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .first { it is CNBC2HolderArticleHorizontalNormal }
        row.itemView.performClick()
        assertEquals(ActivityDetailArticle::class.java.name, nextStarted(activity)?.component?.className)
        // The next page is requested directly; the wait below passes once the list grows.
        feed.onLoadMore()
        assertTrue(waitFor { articles().size > firstPage.size })
        // The first page must keep its order at the front, which shows the next page was appended
        // and not swapped in.
        assertEquals(firstPage, articles().take(firstPage.size).map { it.url })

        assertTrue(waitFor {
            // Laying out inside the wait binds the box's row, which is what starts its request to
            // the server.
            list.layOut()
            adapter.collectionContentList.filterIsInstance<ModelContentChannelBox>()
                .any { !it.loading && it.headerTitle == "Seputar Suku Bunga" && !it.articleList.isNullOrEmpty() }
        })

        // Online, with recommendations switched on by remote config, a pull to refresh puts the
        // recommendation box in the feed, filled by the recommendation server.
        online()
        // The switch is given as a remote-config default, the value the app reads for that key in
        // this test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_rekomendasi_status" to true))
        // A refresh reloads the feed, so the new switch is read again.
        feed.onRefresh()
        assertTrue(waitFor {
            adapter.collectionContentList.filterIsInstance<ValueRecommendation>().any { !it.data.isNullOrEmpty() }
        })
        list.layOut()
        // single() fails unless exactly one collection row is laid out.
        val recommendations = list.rows().filterIsInstance<CNBC2HolderContentCollection>().single()
            .itemView.findViewById<RecyclerView>(R.id.rvChannelBoxItems)
        // A span count of 2 means a two-column grid.
        assertEquals(2, (recommendations.layoutManager as GridLayoutManager).spanCount)
        assertTrue(recommendations.adapter!!.itemCount > 0)
    }

    @Test
    fun channelKindsShowTheirOwnRows() {
        val (home, explore) = exploreTab()
        // Each call taps another channel on the same Explore screen, builds the new channel
        // activity and returns the item views of its laid-out vertical rows.
        fun rowsOf(name: String): List<View> {
            val channel = explore.channels().first { it.name == name }
            explore.tapChannel(channel)
            val feed = home.opened<ActivityChannelDetail>().supportFragmentManager
                .findFragmentByTag("FragmentCollectionFeed") as FragmentCollectionFeed
            val list = feed.requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
            assertTrue(waitFor { (list.adapter as AdapterCollectionContent).collectionContentList.any { it is Article } })
            list.layOut()
            return list.rows().filterIsInstance<CNBC2HolderArticleVertical>().map { it.itemView }
        }
        // The cover's size is set by its ConstraintLayout ratio string, such as "1:1".
        fun View.coverRatio() = (findViewById<View>(R.id.img_article).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        fun View.badge() = findViewById<TextView>(R.id.photos_videos_info)

        val photo = rowsOf("Photo").first()
        assertEquals("1:1", photo.coverRatio())
        assertTrue(photo.badge().isShown && photo.badge().text.endsWith("Foto"))
        assertEquals("16:9", rowsOf("Video").first().coverRatio())
        val infographic = rowsOf("Infographic").first()
        assertEquals("1:1", infographic.coverRatio())
        assertFalse(infographic.badge().isShown)
        val topic = rowsOf("Topik").first()
        assertEquals(View.GONE, topic.findViewById<View>(R.id.bookmark_share).visibility)
        // In a news channel, an article with related stocks shows their chips instead of its cover.
        val stocks = rowsOf("Market").last()
        assertEquals(View.GONE, stocks.findViewById<View>(R.id.img_article).visibility)
        val chips = stocks.findViewById<ViewGroup>(R.id.related_stocks_flexbox)
        // The test expects exactly one chip, with the text "OIL".
        assertEquals(listOf("OIL"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
    }

    /**
     * Only attached children are listed, so callers must lay out first.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }
}
