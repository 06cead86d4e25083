package com.dalvolia.indonesia.detail

import android.content.Intent
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentAudio
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentGraphic
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentMultipage
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentOpinion
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentPhoto
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentReport
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentVideo
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: the older detail pager, started as the topic list starts it, swipes through a list of
 * articles and shows each with the fragment of its type.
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
    }
}
