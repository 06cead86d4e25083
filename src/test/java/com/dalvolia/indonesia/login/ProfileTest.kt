/*
 * Robolectric tests that drive the profile screen against a TestBackend, which is started before
 * each test and stopped after it. Each test seeds state through the shared component's
 * repositories. It then takes the screen and its fragment from openProfile, taps views, and checks
 * the activities started, the repositories, cookies, clipboard or server. The logout test depends
 * on its order: the session id is read before logout empties it, and the cookie is set just before
 * the tap so that its removal can be seen.
 */
package com.dalvolia.indonesia.login

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityProfile
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportBox
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.waitFor
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Profile from the home toolbar: the signed-in user and the bookmark count, which opens the saved
 * articles; logout ends the session on the server and clears it in the app, and login opens the
 * SSO page again. The profile's links open the disclaimer, a mail to the newsroom and the watchlists;
 * holding the version label copies the push token and device ids.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A new backend for each test instance; setUp and tearDown bracket every test with start and
     * stop.
     */
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileShowsUserAndBookmarksThenLogsOut() {
        val settings = component.repositorySettings()
        settings.userStep = 1
        server.signIn("andi")
        // Captured now because logout resets appSessionId to an empty string, and the server check
        // after logout needs the old id.
        val sessionId = settings.appSessionId
        // The insert runs on another thread and join blocks until it finishes, so the single
        // bookmark row exists before any screen reads the count.
        thread {
            component.repositoryContent().articleDao()
                .addContent(Article(identifier = ArticleRepository.IDENTIFIER_BOOKMARK, url = "https://www.portal.example/news/1", index = 0))
        }.join()

        // Built with the action_home intent and fully set up so that its options menu exists for
        // clickMenuItem.
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, Intent().setAction("action_home")).setup().get()
        shadowOf(home).clickMenuItem(R.id.menu_profile)
        // Robolectric only records started intents, so this checks the target class; the profile
        // itself is built separately through openProfile.
        assertEquals(ActivityProfile::class.java.name, nextStarted(home)?.component?.className)

        val (screen, profile) = openProfile()
        val binding = profile.binding!!
        assertEquals("Andi Wijaya", binding.profileName.text.toString())
        assertEquals(View.GONE, binding.actionLogin.visibility)
        // The count loads asynchronously, so waitFor polls until it reads "1", matching the one
        // bookmark inserted above.
        assertTrue(waitFor { binding.setting.bookmarkCount.text.toString() == "1" })
        binding.setting.actionBookmark.tap()
        val bookmarks = nextStarted(screen)!!
        assertEquals(ActivityCollectionBookmark::class.java.name, bookmarks.component?.className)
        assertEquals("action_bookmark", bookmarks.action)

        val cookies = CookieManager.getInstance()
        // The cookie is stored under the backendUrl form of the connect address, the same key
        // later checked for removal.
        cookies.setCookie(backendUrl("https://connect.example/"), "sessionid=$sessionId")
        binding.setting.logoutContainer.tap()

        // These four checks run right after the tap, so the app-side logout finishes within it.
        // The server-side end of the session is asynchronous, so waitFor polls until the old
        // session cookie gets a 401.
        assertNull(component.repositorySession().getUserSession())
        assertEquals("", settings.appSessionId)
        assertEquals(View.VISIBLE, binding.actionLogin.visibility)
        assertNull(cookies.getCookie(backendUrl("https://connect.example/")))
        assertTrue(waitFor {
            component.repositoryConnect().getUserSessionNew("sessionid=$sessionId").execute().code() == 401
        })

        // Signed out, the login button opens the SSO page again.
        binding.actionLogin.tap()
        assertTrue(nextStarted(screen)!!.dataString!!.startsWith("${server.backend.url()}/sso.example/oauth/authorize"))
    }

    @Test
    fun profileLinksOpenDisclaimerMailAndWatchlists() {
        val (profile, fragment) = openProfile()
        val preference = fragment.binding!!.preference
        preference.privacyPolicy.tap()
        val disclaimer = nextStarted(profile)!!
        assertEquals(ActivitySupportBox::class.java.name, disclaimer.component?.className)
        assertEquals("action_disclaimer", disclaimer.action)

        preference.actionContact.tap()
        // The started intent carries the mail intent in EXTRA_INTENT; for a mailto URI,
        // schemeSpecificPart is the bare address.
        val mail = nextStarted(profile)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("contact@news.example", mail.data?.schemeSpecificPart)

        preference.watchlistContainer.tap()
        assertEquals(ActivityWatchlist::class.java.name, nextStarted(profile)?.component?.className)
    }

    @Test
    fun holdingTheVersionCopiesTheDeviceIds() {
        component.repositorySettings().appFirebaseToken = "fcm-profile"
        val (_, fragment) = openProfile()
        // Only ACTION_DOWN is sent and no UP, so the press stays held. idleFor then advances the
        // main looper clock five seconds, past the long-press delay.
        fragment.binding!!.appVersion.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clip starts with the stored token under its label; the device ids, among them
        // ADVERTISING_ID, follow in the same text.
        assertTrue(waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("Token FCM:\nfcm-profile") == true })
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("ADVERTISING_ID"))
    }
}
