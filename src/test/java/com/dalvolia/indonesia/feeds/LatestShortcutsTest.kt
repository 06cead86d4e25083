/*
 * Exercises the shortcut entry points on the latest tab, before and after login, in one
 * TestBackend run. After a refresh with the quick-card remote-config default switched on,
 * balance() looks up the AlloResponse row by class, lays it out with rowView and clicks its
 * balance area. The result of each tap or handler call is read from the next activity the home
 * started or from the latest dialog. Order matters: the logged-out balance tap is checked before
 * server.login, and the same home is reused afterwards.
 */
package com.dalvolia.indonesia.feeds

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 6: the Allo balance asks a logged-out user to sign in and shows its popup to a logged-in
 * one; the CuapCuan and research shortcuts open their channels; "invest now" opens the
 * investment screen for a logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
class LatestShortcutsTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun alloShortcutsAndInvestNow() {
        val home = launchToHome()
        val latest = home.latest()
        assertTrue(waitFor { latest.articles().isNotEmpty() })
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("allo_quickcard_android" to true))
        // The flag is set before onRefresh so that the rebuilt list includes the AlloResponse row,
        // which is awaited next.
        latest.onRefresh()
        assertTrue(waitFor { latest.adapterCollectionLatest.collectionLatestList.any { it is AlloResponse } })
        // The Allo box's balance area, laid out as the user sees it.
        fun balance() {
            // The row is looked up on every call, not once, so the position matches the list as it
            // stands at that moment.
            val box = latest.adapterCollectionLatest.collectionLatestList.indexOfFirst { it is AlloResponse }
            latest.rowView(box)!!.findViewById<View>(R.id.allo_balance_area).performClick()
        }

        balance()
        // While logged out, the tap starts a VIEW intent to the OAuth authorize address instead of
        // showing the popup.
        val login = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, login.action)
        assertTrue(login.dataString!!.contains("oauth/authorize"))

        // These shortcuts are driven by calling the fragment's handlers directly, not by clicking
        // views.
        latest.onCuapCuanClicked()
        assertEquals(ActivityCuapCuan::class.java.name, nextStarted(home)!!.component!!.className)
        latest.onResearchClicked()
        val research = nextStarted(home)!!
        assertEquals(ActivityChannelDetail::class.java.name, research.component!!.className)
        // The research shortcut passes its channel as a parcelable ModelChannel, and that
        // channel's id must be 127.
        assertEquals(127, research.getParcelableExtra(ActivityChannelDetail.CHANNEL_KEY, ModelChannel::class.java)!!.id)

        // After login the same balance tap shows a popup, which is identified by its title string.
        server.login("andi")
        balance()
        val popup = ShadowDialog.getLatestDialog()!!
        assertEquals(app.getString(R.string.alloBalanceTitle), popup.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Logged in, onInvestNow opens the investment screen.
        latest.onInvestNow()
        assertEquals(ActivityMyInvestment::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
