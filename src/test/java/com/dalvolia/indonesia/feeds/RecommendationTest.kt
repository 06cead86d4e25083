/*
 * Follows the recommendation path from an article's detail screen to the home's for-you tab, then
 * repeats that path without the server. Order matters. online() and launchToHome() run first so
 * the splash can store the recommendation rooms, and the remote-config flag is set before the
 * detail opens. The titles seen online are kept so the offline list can be compared with them.
 * Rows on the detail screen are looked up by model class with the detail package's row helpers.
 */
package com.dalvolia.indonesia.feeds

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.detail.articleUrl
import com.dalvolia.indonesia.detail.openDetail
import com.dalvolia.indonesia.detail.row
import com.dalvolia.indonesia.detail.rowView
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentIndexRecommendation
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.detail.ModelDetailRecommendation
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.online
import com.dalvolia.indonesia.waitFor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: "see all" under an article opens the home on its "for you" tab, which lists the
 * recommendations from the server; with the server out of reach the tab shows the list kept in
 * Room.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendationTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun seeAllOpensForYouWithCachedFallback() {
        online()
        launchToHome() // the splash stores the recommendation rooms of the remote config
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_rekomendasi_status" to true))
        val detail = openDetail(server.articleUrl(1001))
        // The recommendation row is null until it loads; the safe call followed by == true keeps
        // polling through both null and empty.
        assertTrue(waitFor { detail.row<ModelDetailRecommendation>()?.items?.isNotEmpty() == true })
        detail.rowView<ModelDetailRecommendation>().findViewById<View>(R.id.show_more).performClick()
        // The see-all click only starts an intent; building ActivityPaginationHome from that
        // intent runs the home as it would open.
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, nextStarted(detail)!!).setup().get()
        val forYou = home.fragment<FragmentIndexRecommendation>()!!
        assertTrue(waitFor { forYou.isResumed }) // the tab shown, not only the page beside it
        assertTrue(waitFor { forYou.recommendationAdapter.contents.isNotEmpty() })
        val titles = forYou.recommendationAdapter.contents.map { it.title }

        server.stop()
        // With the server stopped, a fresh home's onRecommendationSeeAll must switch to the same
        // tab, now filled from the kept list.
        val offline = home().apply { latest().onRecommendationSeeAll() }.fragment<FragmentIndexRecommendation>()!!
        assertTrue(waitFor { offline.recommendationAdapter.contents.isNotEmpty() })
        // The offline list must have the same titles, in the same order, as the online list.
        assertEquals(titles, offline.recommendationAdapter.contents.map { it.title })
    }
}
