/*
 * Tests the newsletter dialog against TestBackend, turning the popup on through
 * FirebaseRemoteConfig defaults only after a screen is up. exploreVisit sets the user step, builds
 * the home activity, selects the Explore item and waits for FragmentHomeExplore to resume before
 * the popup is switched on and the screen resumed again. dialog finds the first resumed
 * DialogNewsletter among all fragments, while click and shows act on that dialog's views by id.
 * The tests then check the server's subscriptions for the account, the settings flag that "later"
 * keeps, and the login round trip on a channel page.
 */
package com.dalvolia.indonesia.explore

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.allFragments
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.repository.NewsletterRepository
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Newsletter popup, once remote config switches it on: on the first Explore visit a logged-in
 * reader who is not subscribed subscribes (kept by the server); "later" keeps it away from the
 * next visits; on a channel page it comes after the configured delay, and subscribing while
 * logged out goes through login.
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The popup is off in the bundled defaults; the config server turns it on. The stand-in has no
     * server and every screen re-applies the bundled defaults, so the value arrives once a screen
     * is up, and the screen is then resumed.
     */
    private fun <T : FragmentActivity> ActivityController<T>.configTurnsPopupOn(): ActivityController<T> {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("alert_newsletter" to true))
        // Returns the same controller so that callers can chain get() onto it.
        return pause().resume()
    }

    private fun exploreVisit(): ActivityController<ActivityPaginationHome> {
        // userStep is set before the activity is built, so the home screen reads the value during
        // setup.
        component.repositorySettings().userStep = 1
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java).setup()
        home.get().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.menu_home_explore
        // The wait's result is not asserted here; configTurnsPopupOn then pauses and resumes
        // whichever screen is showing.
        waitFor { home.get().fragment<FragmentHomeExplore>()?.isResumed == true }
        return home.configTurnsPopupOn()
    }

    /**
     * Only a resumed dialog counts, so a dialog that is being dismissed reads as null.
     */
    private fun FragmentActivity.dialog(): DialogNewsletter? =
        allFragments(supportFragmentManager.fragments).filterIsInstance<DialogNewsletter>().firstOrNull { it.isResumed }

    private fun DialogNewsletter.click(id: Int) = requireView().findViewById<View>(id).tap()

    /**
     * isShown is false when the view or any of its ancestors is not visible, so this checks which
     * panel of the dialog is on screen.
     */
    private fun DialogNewsletter.shows(id: Int) = requireView().findViewById<View>(id).isShown

    @Test
    fun firstExploreVisitSubscribesALoggedInReader() {
        // The account is logged in before the visit, so the subscribe tap goes straight to the
        // server without a login step.
        server.login("andi")
        val home = exploreVisit().get()
        assertTrue(waitFor { home.dialog() != null })
        home.dialog()!!.click(R.id.subscribe)
        // Success is judged by what the backend holds for the account, not by the dialog's state.
        assertTrue(waitFor { server.backend.accounts().subscriptions("andi").contains(NewsletterRepository.TAG_ID) })
        assertTrue(waitFor { home.dialog() == null })
    }

    @Test
    fun laterKeepsThePopupAway() {
        val home = exploreVisit().get()
        assertTrue(waitFor { home.dialog() != null })
        // The offer first; closing it swaps in the two ways to put it off.
        assertFalse(home.dialog()!!.shows(R.id.temporary) || home.dialog()!!.shows(R.id.pending))
        home.dialog()!!.click(R.id.close)
        assertFalse(home.dialog()!!.shows(R.id.subscribe))
        assertTrue(home.dialog()!!.shows(R.id.pending))
        home.dialog()!!.click(R.id.temporary)
        assertTrue(waitFor { home.dialog() == null })
        // The temporary choice is kept in settings, which the next visit reads.
        assertTrue(component.repositorySettings().isNewsletterTemporary)

        val again = exploreVisit().get()
        // The condition never holds, so waitFor simply lets the given time pass, giving the popup
        // a chance to appear before the test asserts that it did not.
        waitFor(1_000) { false }
        assertNull(again.dialog())
    }

    @Test
    fun channelPageAsksAfterItsDelayAndSubscribesAfterLogin() {
        val (home, explore) = exploreTab()
        val news = explore.channels().first { it.name == "News" }
        explore.tapChannel(news)
        // The intent from the channel tap is used to build the channel page directly, and the
        // popup is switched on once that page is up.
        val controller = Robolectric.buildActivity(ActivityChannelDetail::class.java, nextStarted(home)!!).setup()
            .configTurnsPopupOn()
        val page = controller.get()
        // Right after setup the dialog is absent; it appears only once the main looper has been
        // advanced past the delay.
        assertNull(page.dialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(waitFor { page.dialog() != null })

        // Logged out, subscribing opens the login page; back from it, the subscription is sent.
        page.dialog()!!.click(R.id.subscribe)
        // With nobody logged in, subscribe starts an ACTION_VIEW intent for login instead of
        // calling the server.
        assertEquals(Intent.ACTION_VIEW, nextStarted(page)?.action)
        server.login("andi")
        // Pausing and resuming stands for the return from login; on resume the page sends the
        // subscription for the account that has just logged in.
        controller.pause().resume()
        assertTrue(waitFor { server.backend.accounts().subscriptions("andi").contains(NewsletterRepository.TAG_ID) })
        // isFromLogin reads false again once the return from login has been handled.
        assertFalse(page.isFromLogin)
    }
}
