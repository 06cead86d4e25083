package com.dalvolia.indonesia.login

import android.content.Intent
import android.net.Uri
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.app
import com.dalvolia.indonesia.start.component
import com.dalvolia.indonesia.start.nextStarted
import com.dalvolia.indonesia.start.waitUntil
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
 * The partner link on the launcher: logged out it opens the home on the investment landing tab,
 * logged in the investment web app on the linked stock.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentDeepLinkTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun openLink(): Intent? {
        val link = Uri.parse("https://www.newsportal.example/partner?code=BBCA&type=investasiku")
        val intent = Intent(Intent.ACTION_VIEW, link).setClass(app, ActivitySupportSplash::class.java)
        return nextStarted(Robolectric.buildActivity(ActivitySupportSplash::class.java, intent).setup().get())
    }

    @Test
    fun partnerLinkOpensLandingOrWebApp() {
        component.repositorySettings().userStep = 1

        val landing = openLink()!!
        assertEquals(ActivityPaginationHome::class.java.name, landing.component?.className)
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, landing).setup().get()
        assertTrue(waitUntil { home.supportFragmentManager.fragments.any { it is FragmentLandingPageInvestment } })

        server.signIn("andi")
        shadowOf(app).clearNextStartedActivities()
        val webApp = openLink()!!
        assertEquals(ActivityMyInvestment::class.java.name, webApp.component?.className)
        assertEquals("BBCA", webApp.getStringExtra(ActivityMyInvestment.CODE_KEY))
    }
}
