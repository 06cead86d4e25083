package com.dalvolia.indonesia.explore

import android.content.Intent
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.repository.NewsletterRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Newsletter popup on the channel page: a logged-in reader who is not subscribed gets it and
 * subscribes (kept by the server, after which the popup no longer comes); "later" records a
 * temporary dismissal; a logged-out reader is sent to the login page.
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterTest {
    private val server = ExploreBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun channelPage(): ActivityController<ActivityChannelDetail> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityChannelDetail::class.java)
            .putExtra(ActivityChannelDetail.CHANNEL_KEY, ModelChannel(3, "News", "newsfeed"))
        return Robolectric.buildActivity(ActivityChannelDetail::class.java, intent).setup()
    }

    private fun ActivityChannelDetail.dialog() =
        supportFragmentManager.findFragmentByTag("dialog_newsletter") as DialogNewsletter?

    @Test
    fun subscribeLaterAndLogin() {
        server.login("andi")
        val page = channelPage().get()
        page.presenter.showDialog()
        assertTrue(waitFor { page.dialog()?.isResumed == true })

        page.dialog()!!.requireView().findViewById<android.view.View>(com.dalvolia.indonesia.R.id.subscribe).performClick()
        assertTrue(waitFor { server.backend.accounts().subscriptions("andi").contains(NewsletterRepository.TAG_ID) })
        assertTrue(waitFor { page.dialog() == null })

        // The server keeps the subscription, so the next channel page does not offer the popup.
        val next = channelPage().get()
        next.presenter.showDialog()
        waitFor(2_000) { false }
        assertNull(next.dialog())

        // Logged out: the popup comes at once; "later" keeps it away for a while only.
        component.repositorySession().clearSession()
        page.presenter.showDialog()
        assertTrue(waitFor { page.dialog()?.isResumed == true })
        val dialog = page.dialog()!!.requireView()
        dialog.findViewById<android.view.View>(com.dalvolia.indonesia.R.id.close).performClick()
        dialog.findViewById<android.view.View>(com.dalvolia.indonesia.R.id.temporary).performClick()
        assertTrue(waitFor { page.dialog() == null })
        assertTrue(component.repositorySettings().isNewsletterTemporary)
        assertFalse(page.presenter.isEligibleToShowNewsletter())

        // Subscribing while logged out opens the login page.
        page.presenter.subscribe()
        assertTrue(page.isFromLogin)
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).nextStartedActivity?.action)
    }
}
