/*
 * Checks that a partner link is routed by the splash screen, first while logged out and then after
 * signing in. openLink builds a VIEW intent and checks that the package manager resolves it to
 * ActivitySupportSplash. It then runs that activity and returns the next intent it started, which
 * the test inspects for its target and extras. userStep is set before the first link, and started
 * activities are cleared before the second link so that earlier starts are not read in place of
 * the new one.
 */
package com.dalvolia.indonesia.login

import android.content.Intent
import android.net.Uri
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment
import com.dalvolia.indonesia.nextStarted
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
 * The partner link on the launcher: logged out it opens the home on the investment landing tab,
 * logged in the investment web app on the linked stock, bond or fund.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentDeepLinkTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun openLink(query: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsportal.example/partner?$query&type=investasiku"))
        // resolveActivity goes through the manifest's intent filters, so this proves the splash
        // claims the link; !! fails the test if nothing claims it.
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ActivitySupportSplash::class.java.name, screen)
        // setClassName pins the intent to the resolved activity before it is built.
        return nextStarted(Robolectric.buildActivity(ActivitySupportSplash::class.java, intent.setClassName(app, screen)).setup().get())
    }

    @Test
    fun partnerLinkOpensLandingOrWebApp() {
        // Set before either link so the splash reads this value when it routes.
        component.repositorySettings().userStep = 1

        // While logged out, a code query leads to the home, which must then show the investment
        // landing fragment.
        val landing = openLink("code=BBCA")!!
        assertEquals(ActivityPaginationHome::class.java.name, landing.component?.className)
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, landing).setup().get()
        assertTrue(waitFor { home.supportFragmentManager.fragments.any { it is FragmentLandingPageInvestment } })

        server.signIn("andi")
        shadowOf(app).clearNextStartedActivities()
        val webApp = openLink("bond=FR0091")!!
        assertEquals(ActivityMyInvestment::class.java.name, webApp.component?.className)
        // The bond query becomes the code extra FR0091 with the market type "bond".
        assertEquals("FR0091", webApp.getStringExtra(ActivityMyInvestment.CODE_KEY))
        assertEquals("bond", webApp.getStringExtra(ActivityMyInvestment.MARKET_TYPE_KEY))
    }
}
