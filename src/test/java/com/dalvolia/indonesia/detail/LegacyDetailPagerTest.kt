/*
 * The test drives the older detail pager, ActivityDetailContent, with the same extras the topic
 * list uses: a list of article URLs, a title list of the same length and a start position. One
 * test moves the pager to each page in turn and waits until that page's fragment has the expected
 * class. It then opens the opinion page's columnist row. The other tests open the pager on a
 * single URL through openPager. With that, they check the retry panel for an unknown article and
 * the page arrows of a multipage article.
 */
package com.dalvolia.indonesia.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentAudio
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentGraphic
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentMultipage
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentOpinion
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentPhoto
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentReport
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentVideo
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 12: the older detail pager, started as the topic list starts it, swipes through a list of
 * articles and shows each with the fragment of its type; the opinion's "more columnists" item opens
 * the columnist list.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyDetailPagerTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsEachTypeInItsFragment() {
        // linkedMapOf keeps insertion order, so value i belongs to pager page i; for example, 1007
        // sits at index 3, which is why the opinion page is read at index 3 below.
        val expected = linkedMapOf(
            1001 to FragmentContentFeed::class.java,
            1009 to FragmentContentVideo::class.java,
            1014 to FragmentContentGraphic::class.java,
            1007 to FragmentContentOpinion::class.java,
            1006 to FragmentContentReport::class.java,
            1013 to FragmentContentPhoto::class.java,
            1030 to FragmentContentMultipage::class.java,
            1015 to FragmentContentAudio::class.java
        )
        // ArrayList is needed because putStringArrayListExtra takes only that type.
        val urls = ArrayList(expected.keys.map { server.articleUrl(it) })
        val intent = Intent(app, ActivityDetailContent::class.java)
            .setAction("action_detail_article")
            .putStringArrayListExtra("argument_url", urls)
            .putStringArrayListExtra("argument_title", ArrayList(urls.map { "" }))
            .putExtra("argument_position", 0)
        val pager = Robolectric.buildActivity(ActivityDetailContent::class.java, intent).setup().get()

        expected.values.forEachIndexed { index, type ->
            pager.binding.detailViewPager.currentItem = index
            assertTrue("page $index is ${type.simpleName}", waitFor {
                type.isInstance(pager.pagerAdapter.collectionFragmentList[index])
            })
        }

        // The opinion's row of other columnists ends in a "more" item that opens the columnists.
        pager.binding.detailViewPager.currentItem = 3
        val opinion = pager.pagerAdapter.collectionFragmentList[3] as FragmentContentOpinion
        // This is a lambda so each call looks the view up again; the row is filled asynchronously
        // and may not exist on the first tries.
        val othersView = { opinion.view?.findViewById<RecyclerView>(R.id.view_content_collection_other_columnist_recyclerview) }
        // More than one item means at least one columnist plus the trailing "more" item.
        assertTrue(waitFor { (othersView()?.adapter?.itemCount ?: 0) > 1 })
        val others = othersView()!!
        // The last adapter position is the "more" item.
        val more = others.adapter!!.itemCount - 1
        others.scrollToPosition(more)
        // Scrolling and laying out bind that position; otherwise findViewHolderForAdapterPosition
        // returns null and the !! fails.
        others.layOut()
        others.findViewHolderForAdapterPosition(more)!!.itemView.performClick()
        val columnists = shadowOf(pager).nextStartedActivity
        assertEquals(ActivityCollectionColumnist::class.java.name, columnists.component!!.className)
        assertEquals("action_columnist", columnists.action)
    }

    @Test
    fun articleTheServerDoesNotKnowShowsTheRetryPanel() {
        // Swapping the "-1001/" id segment for "-9999/" keeps the URL's shape but names an article
        // the test backend has no data for.
        val pager = openPager(server.articleUrl(1001).replace("-1001/", "-9999/"))
        assertTrue(waitFor {
            // isShown is true only while the panel and all of its ancestors are visible, so a
            // hidden container does not count.
            pager.pagerAdapter.collectionFragmentList[0].view?.findViewById<View>(R.id.view_content_action_container)?.isShown == true
        })
    }

    @Test
    fun multipageArrowsStepOnePage() {
        val pager = openPager(server.articleUrl(1030))
        assertTrue(waitFor { pager.pagerAdapter.collectionFragmentList.getOrNull(0) is FragmentContentMultipage })
        val page = pager.pagerAdapter.collectionFragmentList[0] as FragmentContentMultipage
        // A missing view gives the text "null", so the startsWith check below keeps polling
        // instead of throwing.
        val count = { page.view?.findViewById<TextView>(R.id.view_multiplepage_indicator_textview)?.text.toString() }
        val title = { page.requireView().findViewById<TextView>(R.id.view_content_page_title_textview).text.toString() }
        assertTrue(waitFor { count().startsWith("Halaman") })
        // The article has three pages, and the indicator starts on the first.
        assertEquals("Halaman 1 dari 3", count())

        page.requireView().findViewById<View>(R.id.view_multiplepage_action_forward_textview).tap()
        // The count is read right after the tap with no waitFor, so a step must take effect
        // without another server round trip.
        assertEquals("Halaman 2 dari 3", count())
        assertEquals("Langkah kedua: laba rugi", title())
        page.requireView().findViewById<View>(R.id.view_multiplepage_action_backward_textview).tap()
        assertEquals("Halaman 1 dari 3", count())
    }

    /**
     * This is the single-article form of the launch in the first test, with position 0 pointing at
     * its only URL.
     */
    private fun openPager(url: String): ActivityDetailContent {
        val intent = Intent(app, ActivityDetailContent::class.java)
            .setAction("action_detail_article")
            .putStringArrayListExtra("argument_url", arrayListOf(url))
            .putStringArrayListExtra("argument_title", arrayListOf(""))
            .putExtra("argument_position", 0)
        return Robolectric.buildActivity(ActivityDetailContent::class.java, intent).setup().get()
    }
}
