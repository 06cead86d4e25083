package com.dalvolia.indonesia.feeds

import android.content.Intent
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: the Allo box asks a logged-out user to sign in; "invest now" opens the investment screen
 * for a logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
class LatestShortcutsTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun alloAsksForLoginAndInvestNowOpensInvestment() {
        val home = home()
        val latest = home.latest()
        assertTrue(waitFor { latest.articles().isNotEmpty() })

        latest.adapterCollectionLatest.alloBoxListener!!.balance()
        val login = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, login.action)
        assertTrue(login.dataString!!.contains("oauth/authorize"))

        server.login("andi")
        latest.onInvestNow()
        assertEquals(ActivityMyInvestment::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
