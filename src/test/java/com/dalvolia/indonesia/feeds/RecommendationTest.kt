package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentIndexRecommendation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: "see all" opens the "for you" tab of the home, which lists recommendations from the
 * server, and the list kept in Room when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendationTest {
    private val server = FeedsBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun seeAllOpensForYouWithCachedFallback() {
        // What "see all" under an article sets before it opens the home.
        component.repositorySettings().openRecommendation = true
        val forYou = launchToHome().fragment<FragmentIndexRecommendation>()!!
        assertTrue(waitFor { forYou.recommendationAdapter.contents.isNotEmpty() })
        val titles = forYou.recommendationAdapter.contents.map { it.title }

        server.stop()
        component.repositorySettings().openRecommendation = true
        val offline = home().fragment<FragmentIndexRecommendation>()!!
        assertTrue(waitFor { offline.recommendationAdapter.contents.isNotEmpty() })
        assertEquals(titles.toSet(), offline.recommendationAdapter.contents.map { it.title }.toSet())
    }
}
