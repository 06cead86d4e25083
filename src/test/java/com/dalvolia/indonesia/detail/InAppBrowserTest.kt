/*
 * Each test starts a local TestBackend before it runs and stops it afterwards, so every address
 * the app loads points at that server. The test opens the in-app browser through the app's
 * extension and builds the activity from the intent that extension started. It then hands fake
 * page requests to the browser's WebViewClient and checks which intent each one starts. The
 * support box, the newsroom mail and the external browser are each driven by a direct call, and
 * each is checked the same way, through the shadows' record of started activities.
 */
package com.dalvolia.indonesia.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportBox
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_URL_KEY
import com.dalvolia.indonesia.utilities.extensions.openInAppBrowser
import com.dalvolia.indonesia.utilities.extensions.openURLExternalBrowser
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
 * Job 13: the in-app browser loads its page, sends article links back to the detail and the login
 * page to the sign-in; the disclaimer page of the support box, mail to the newsroom and an external
 * address each reach their target.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * A main-frame GET with a user gesture, no redirect and no headers, so
     * shouldOverrideUrlLoading sees it as a plain tap on a link in the page.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun browsesAndHandsOnLinks() {
        val page = "${server.backend.url()}/www.newsportal.example/pages/page.html"
        app.openInAppBrowser(page)
        // The extension only starts an intent; Robolectric does not launch it, so the activity is
        // built from the recorded intent, and setup() carries it through create, start and resume.
        val browser = Robolectric.buildActivity(ActivityInAppBrowser::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = browser.binding.webview
        // The shadow records the last address passed to loadUrl, which shows the page address
        // reached the WebView unchanged.
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        val article = server.articleUrl(1001)
        // A true result means the client handled the link itself instead of letting the WebView
        // load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(article)))
        // The detail is started from the browser activity, so it is read from the browser's shadow
        // and not the application's.
        val detail = shadowOf(browser).nextStartedActivity
        assertEquals(ActivityDetailArticle::class.java.name, detail.component!!.className)
        assertEquals(article, detail.getStringExtra(ARTICLE_URL_KEY))

        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("${server.backend.url()}/connect.detik.com/oauth/authorize")))
        // This start is recorded on the application, and only its VIEW action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        // Built directly with the "action_disclaimer" action and no extras, the same way the
        // support box is started for its disclaimer page.
        val box = Robolectric.buildActivity(ActivitySupportBox::class.java, Intent("action_disclaimer")).setup().get()
        // The test checks only a prefix, so a query or path may follow the disclaimer address.
        assertTrue(shadowOf(box.binding.webView).lastLoadedUrl.startsWith("${server.backend.url()}/portal.example/disclaimer"))

        UtilSystem.mailToRedaction(box)
        // The mail intent arrives wrapped as the EXTRA_INTENT of the intent that was started; the
        // scheme-specific part of a mailto address is the bare address.
        val mail = shadowOf(box).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("contact@news.example", mail.data!!.schemeSpecificPart)

        val external = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/"))
        // This gives the package manager one activity that handles the address, as an installed
        // browser would on a device.
        shadowOf(app.packageManager).addResolveInfoForIntent(external, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        app.openURLExternalBrowser("https://example.org/")
        assertEquals("https://example.org/", shadowOf(app).nextStartedActivity.dataString)
    }
}
