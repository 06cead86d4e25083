package com.dalvolia.indonesia.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.RowLandingHeaderBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogImageChooser
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.app
import com.dalvolia.indonesia.start.component
import com.dalvolia.indonesia.start.nextStarted
import com.dalvolia.indonesia.start.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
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

/**
 * My Investment: the landing tab for a logged-out user leads to login and then to the web app;
 * the web app opens on a stock with the session, keeps whitelisted addresses inside and answers
 * the page's file requests through the image chooser.
 */
@RunWith(RobolectricTestRunner::class)
class MyInvestmentTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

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
        home.window.decorView.find(BottomNavigationView::class.java)!!.selectedItemId = R.id.menu_investment

        assertTrue(waitUntil { home.supportFragmentManager.fragments.any { it is FragmentLandingPageInvestment && it.view != null } })
        val landing = home.supportFragmentManager.fragments.first { it is FragmentLandingPageInvestment }
        val list = landing.requireView().find(RecyclerView::class.java)!!
        assertTrue(waitUntil { list.childCount > 0 })
        val header = RowLandingHeaderBinding.bind(list.getChildAt(0))
        assertTrue(header.title.text.isNotEmpty())

        header.startInvestment.performClick()
        assertTrue(nextStarted(home)!!.dataString!!.startsWith("${server.backend.url()}/sso.example/oauth/authorize"))
        server.signIn("andi")
        controller.pause().resume()

        assertEquals(ActivityMyInvestment::class.java.name, nextStarted(home)?.component?.className)
    }

    @Test
    fun webAppOpensStockKeepsWhitelistInsideAndChoosesFiles() {
        component.repositorySettings().userStep = 1
        server.signIn("andi")
        val sessionId = component.repositorySettings().appSessionId
        runBlocking {
            InvestmentRepository(component.remoteInvestment(), component.servicePresistance(), component.repositoryRemote()).updateRegex()
        }
        val intent = Intent(app, ActivityMyInvestment::class.java).putExtra("code", "BBCA.JK").putExtra("marketType", "stock")
        val activity = Robolectric.buildActivity(ActivityMyInvestment::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)

        assertTrue(waitUntil { shadowOf(webView).lastLoadedUrl == backendUrl(ActivityMyInvestment.INVESTASIKU_APP_URL) })
        assertEquals("sessionid=$sessionId", shadowOf(webView).lastAdditionalHttpHeaders["Cookie"])

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request(backendUrl("https://app.portfolio.example/wvt_news/portfolio"))))
        assertTrue(client.shouldOverrideUrlLoading(webView, request(backendUrl("https://lender.example/apply"))))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_popup).visibility)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/page")))
        assertEquals(Uri.parse("https://elsewhere.example/page"), shadowOf(activity).nextStartedActivity.data)

        var chosen: Array<Uri>? = arrayOf()
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { chosen = it }, null)
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("DialogImageChooser") != null })
        (activity.supportFragmentManager.findFragmentByTag("DialogImageChooser") as DialogImageChooser).dismiss()
        assertTrue(waitUntil { chosen == null })
    }
}
