/*
 * Builds the WebView sign-in screen from an intent whose action is action_signin, then checks the
 * action bar title and the address its WebView last loaded. The test backend is started before
 * each test and stopped after it.
 */
package com.dalvolia.indonesia.login

import android.content.Intent
import android.webkit.WebView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOauth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older WebView sign-in opens on its intent with the sign-in title and its WebView on the sign-in page. */
@RunWith(RobolectricTestRunner::class)
class LegacyLoginTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun signInIntentOpensWebViewSignIn() {
        val intent = Intent(app, ActivitySupportOauth::class.java).setAction("action_signin")
        // setup() takes the activity through create, start and resume, so the WebView has had its
        // load call before any assertion runs.
        val activity = Robolectric.buildActivity(ActivitySupportOauth::class.java, intent).setup().get()

        assertEquals(app.getString(R.string.CNBC_TITLE_SIGNIN), activity.supportActionBar?.title?.toString())
        val webView = activity.findViewById<WebView>(R.id.view_oauth_webview)
        assertNotNull(webView)
        // orEmpty turns a missing load into an empty string, so the check fails instead of
        // throwing; only the authorize path and its query mark are matched, not the host.
        assertTrue(shadowOf(webView).lastLoadedUrl.orEmpty().contains("/oauth/authorize?"))
    }
}
