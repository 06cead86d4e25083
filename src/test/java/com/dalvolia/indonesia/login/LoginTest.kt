/*
 * Walks through the SSO login as a browser would, with TestBackend as the sign-in server, and
 * checks that a code the backend never issued is refused. The first test opens the login tab, sets
 * a push token, and asks the backend's sign-in page for its redirect with OkHttp. It hands the
 * redirect's Location to whatever activity the manifest resolves for it, then reads back the
 * session, the settings and the backend's token records. The second test feeds an unknown code
 * straight to the callback screen.
 */
package com.dalvolia.indonesia.login

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOAuth2018
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowToast

/**
 * Login: the SSO page opens in a custom tab; its callback exchanges the code, stores the session,
 * registers the push token for the user and returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun ssoLoginStoresSessionSyncsPushTokenAndOpensHome() {
        openLogin(app)
        // openLogin is given the application context, so the started tab is read from the
        // application's shadow.
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // The sign-in address must be served under the test backend's url.
        assertTrue(tab.dataString!!.startsWith("${server.backend.url()}/sso.example/oauth/authorize"))

        val settings = component.repositorySettings()
        // The token is set before login so the callback has a token to register for the user.
        settings.appFirebaseToken = "fcm-login"
        // The browser signs andi in; the SSO page sends it back to the address the app claims.
        val signIn = tab.data!!.buildUpon().appendQueryParameter("username", "andi").build().toString()
        // Redirects are not followed, so the Location header, the address the app must claim, can
        // be read and passed to the package manager.
        val page = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(signIn).build()).execute()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location")))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ActivitySupportOAuth2018::class.java.name, screen)
        // setClassName pins the intent to the resolved screen before it is built.
        val callback = Robolectric.buildActivity(ActivitySupportOAuth2018::class.java, intent.setClassName(app, screen)).setup().get()

        assertEquals(ActivityPaginationHome::class.java.name, nextStarted(callback)?.component?.className)
        assertEquals("andi", component.repositorySession().getUserSession()?.username)
        assertTrue(settings.appSessionId.isNotEmpty())
        assertEquals(1, settings.userStep)
        // The backend's record for the token fcm-login must have user 7001.
        assertEquals("7001", server.backend.accounts().token("fcm-login")?.get("user")?.asString)
        // After starting the home, the callback screen is finishing.
        assertTrue(callback.isFinishing)
    }

    @Test
    fun refusedCodeLeavesNoSession() {
        component.repositorySettings().userStep = 1
        val intent = Intent(Intent.ACTION_VIEW, callback("code-never-issued"))
        val callback = Robolectric.buildActivity(ActivitySupportOAuth2018::class.java, intent).setup().get()

        // A refused code still finishes the screen, and the latest toast must be the not-signed-in
        // title.
        assertTrue(waitFor { callback.isFinishing })
        assertEquals(app.getString(R.string.title_dialog_unsign_in), ShadowToast.getTextOfLatestToast())
        assertNull(component.repositorySession().getUserSession())
        // appSessionId stays empty.
        assertEquals("", component.repositorySettings().appSessionId)
    }
}
