/*
 * Starts the splash on a later run, while the sandbox serves no ad, and checks the routing and the
 * interstitial fetcher's state afterwards.
 */
package com.dalvolia.indonesia.start

import android.content.Intent
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash
import com.dalvolia.indonesia.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The splash asks for its interstitial when it starts and offers it on finish(); when the ad
 * network has no ad, nothing is shown or recorded and the app goes on to the home.
 */
@RunWith(RobolectricTestRunner::class)
class SplashInterstitialTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun noAdLeavesTheWayHomeOpen() {
        val settings = component.repositorySettings()
        // A userStep of 1 marks the walkthrough as done, so the splash goes to the home instead.
        settings.userStep = 1
        // An ACTION_MAIN intent aimed at the splash class, as a launcher sends.
        val intent = Intent(Intent.ACTION_MAIN).setClass(app, ActivitySupportSplash::class.java)
        val splash = Robolectric.buildActivity(ActivitySupportSplash::class.java, intent).setup().get()

        val next = nextStarted(splash)

        assertEquals(ActivityPaginationHome::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        val ad = component.fetcherInterstitialAd()
        // A positive lastRequestTime shows that an ad was requested. The null ad shows that none
        // loaded, and the zero timestamp shows that none was shown.
        assertTrue(ad.lastRequestTime > 0)
        assertNull(ad.interstitialAd)
        assertEquals(0L, settings.timestampLastInterstitial)
    }
}
