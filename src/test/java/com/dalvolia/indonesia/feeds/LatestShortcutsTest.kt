package com.dalvolia.indonesia.feeds

import android.content.Intent
import android.widget.TextView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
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

        latest.adapterCollectionLatest.alloBoxListener!!.balance()
        val login = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, login.action)
        assertTrue(login.dataString!!.contains("oauth/authorize"))

        latest.onCuapCuanClicked()
        assertEquals(ActivityCuapCuan::class.java.name, nextStarted(home)!!.component!!.className)
        latest.onResearchClicked()
        val research = nextStarted(home)!!
        assertEquals(ActivityChannelDetail::class.java.name, research.component!!.className)
        assertEquals(127, research.getParcelableExtra(ActivityChannelDetail.CHANNEL_KEY, ModelChannel::class.java)!!.id)

        server.login("andi")
        latest.adapterCollectionLatest.alloBoxListener!!.balance()
        val popup = ShadowDialog.getLatestDialog()!!
        assertEquals(app.getString(R.string.alloBalanceTitle), popup.findViewById<TextView>(R.id.tvTitle).text.toString())
        latest.onInvestNow()
        assertEquals(ActivityMyInvestment::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
