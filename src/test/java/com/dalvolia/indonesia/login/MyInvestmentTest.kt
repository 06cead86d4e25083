/*
 * Drives My Investment on Robolectric against a test backend that is started and stopped around
 * each test. The landing test goes from home, through bottom navigation and the landing fragment,
 * to its header button and the login intent; it then signs in and resumes to reach the web app.
 * The other two tests share openWebApp, which signs in, launches home and waits for the stored
 * whitelist before building the web app activity. They then call the WebView's clients directly to
 * check the page loaded, its cookie header, the file chooser result and where each link is routed.
 */
package com.dalvolia.indonesia.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.databinding.RowLandingHeaderBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogImageChooser
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My Investment: the landing tab for a logged-out user leads to login and then to the web app;
 * the web app opens on a stock with the session and answers the page's file requests through the
 * image chooser; only whitelisted addresses stay inside it.
 */
@RunWith(RobolectricTestRunner::class)
class MyInvestmentTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Depth-first search of the view tree that returns the first view of the given class, the
     * starting view included; it returns null when no view matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    /**
     * A main-frame GET request with a gesture and no headers, built only so
     * shouldOverrideUrlLoading can be called with a chosen address.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun landingStartInvestingLogsInThenOpensWebApp() {
        component.repositorySettings().userStep = 1
        val controller = Robolectric.buildActivity(ActivityPaginationHome::class.java, Intent().setAction("action_home")).setup()
        val home = controller.get()
        // Setting the selected item in code swaps in the investment landing fragment, just as a
        // tap on that item would.
        home.window.decorView.find(BottomNavigationView::class.java)!!.selectedItemId = R.id.menu_investment

        // waitFor's result goes through assertTrue, so the test fails if the fragment never gets
        // its view.
        assertTrue(waitFor { home.supportFragmentManager.fragments.any { it is FragmentLandingPageInvestment && it.view != null } })
        val landing = home.supportFragmentManager.fragments.first { it is FragmentLandingPageInvestment }
        val list = landing.requireView().find(RecyclerView::class.java)!!
        assertTrue(waitFor { list.childCount > 0 })
        // The header, then the reasons and the FAQ from remote config.
        assertEquals(3, list.adapter!!.itemCount)
        // The first laid-out child is the header row, so it is bound with the header's generated
        // binding to reach its button.
        val header = RowLandingHeaderBinding.bind(list.getChildAt(0))

        header.startInvestment.performClick()
        // A logged-out user is sent to the SSO authorize page on the test backend, not straight
        // into the web app.
        assertTrue(nextStarted(home)!!.dataString!!.startsWith("${server.backend.url()}/sso.example/oauth/authorize"))
        // Once the backend has a signed-in user, pausing and resuming the home screen makes it act
        // on the new session and start the web app.
        server.signIn("andi")
        controller.pause().resume()

        assertEquals(ActivityMyInvestment::class.java.name, nextStarted(home)?.component?.className)
    }

    /** Signed in, with the whitelist the splash fetched: the web app as the app opens it on a stock. */
    private fun openWebApp(): ActivityMyInvestment {
        server.signIn("andi")
        launchToHome()
        // The check requires a non-empty whitelist pattern under REGEX_KEY, so the link checks
        // that follow run against that whitelist.
        assertTrue(waitFor { component.servicePresistance().getString(InvestmentRepository.REGEX_KEY, "").isNotEmpty() })
        // The extras name the stock; the page loaded for BBCA.JK is checked in the test below.
        val intent = Intent(app, ActivityMyInvestment::class.java).putExtra("code", "BBCA.JK").putExtra("marketType", "stock")
        return Robolectric.buildActivity(ActivityMyInvestment::class.java, intent).setup().get()
    }

    @Test
    fun webAppOpensWithSessionAndUploadsAPickedPhoto() {
        val activity = openWebApp()
        val webView = activity.findViewById<WebView>(R.id.webview)

        // Opened on "BBCA.JK": the stock's own page, the path its session cookie is scoped to.
        assertTrue(waitFor { shadowOf(webView).lastLoadedUrl == backendUrl("https://app.portfolio.example/Stockinfo_BBCA-d") })
        val sessionId = component.repositorySettings().appSessionId
        // The session id from settings must arrive as a Cookie header on that same load.
        assertEquals("sessionid=$sessionId", shadowOf(webView).lastAdditionalHttpHeaders["Cookie"])

        var chosen: Array<Uri>? = null
        // The chooser callback is called directly, as the page would call it; whatever the
        // activity hands back to the page ends up in chosen.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { chosen = it }, null)
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("DialogImageChooser")?.view != null })
        val chooser = activity.supportFragmentManager.findFragmentByTag("DialogImageChooser") as DialogImageChooser
        chooser.requireView().findViewById<View>(R.id.gallery_container).performClick()
        // Tapping the gallery option starts a picker for result; its intent is answered with
        // RESULT_OK and a content uri standing for the picked photo.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = Uri.parse("content://media/picker/0/photo/1")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The picked uri has to come back through the page's callback as an array with one
        // element.
        assertArrayEquals(arrayOf(photo), chosen)
    }

    @Test
    fun webAppKeepsWhitelistedLinksInsideAndRoutesTheRest() {
        val activity = openWebApp()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val client = shadowOf(webView).webViewClient
        // open returns shouldOverrideUrlLoading's answer: false keeps the load inside the WebView,
        // and true means the activity took the address over.
        fun open(url: String) = client.shouldOverrideUrlLoading(webView, request(url))

        assertFalse(open(backendUrl("https://app.portfolio.example/wvt_news/portfolio")))
        // A lender address is taken over and shown in the popup container instead of the WebView.
        assertTrue(open(backendUrl("https://lender.example/apply")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_popup).visibility)
        // A login link on the accounts host goes to SSO authorize, a news article address opens
        // the native article screen, and any other address goes out as an intent carrying that
        // same uri.
        assertTrue(open("https://accounts.example/login"))
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("/sso.example/oauth/authorize"))
        assertTrue(open("https://www.news.example/market/20240102-17-55/saham-naik"))
        assertEquals(ActivityDetailArticle::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(open("https://elsewhere.example/page"))
        assertEquals(Uri.parse("https://elsewhere.example/page"), shadowOf(activity).nextStartedActivity.data)
    }
}
