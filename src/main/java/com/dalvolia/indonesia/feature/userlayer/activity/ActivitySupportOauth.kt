/*
 * Runs a sign-in or registration flow in a WebView and reports to an injected presenter through
 * the view interface. getPassingBundle picks the target URL and page type from the intent action.
 * onCreate uses these to set the toolbar title and a cache-free WebView, then injects
 * dependencies, attaches the presenter and reports the view as created. The presenter calls back
 * through the show methods, for example showWebviewPage to load the target and showRedirectPage to
 * close. The WebViewClient loads only URLs containing "connect.", and it uses the isPageFinished
 * and redirecting flags so that the spinner stops only when a page finishes outside a redirect.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.presenterlayer.PresenterOauth
import com.dalvolia.indonesia.feature.viewlayer.ViewOauth
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilWebview
import javax.inject.Inject
import kotlin.jvm.JvmField
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ActivitySupportOauth : ActivityBase(),
    ViewOauth {
    private val view_oauth_toolbar: Toolbar get() = findViewById<Toolbar>(R.id.view_oauth_toolbar)!!
    private val view_oauth_swiperefresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.view_oauth_swiperefresh)!!
    private val view_oauth_webview: WebView get() = findViewById<WebView>(R.id.view_oauth_webview)!!


    /**
     * Set only by getPassingBundle; isRegisterPage chooses the toolbar title.
     */
    private var targetUrl: String? = null
    private var redirecting: Boolean = false
    private var isRegisterPage: Boolean = false
    /**
     * Starts true, so the first URL override is not taken as a redirect.
     */
    private var isPageFinished: Boolean = true

    @JvmField
    @Inject
    var utilAnalyticTracker: UtilAnalyticSender? = null

    @Inject
    lateinit var presenterOauth: PresenterOauth

    private var webViewClient: WebViewClient = object: WebViewClient() {
        // Example: a link tapped on a finished page finds isPageFinished true, so redirecting
        // stays false, while a second override arriving before onPageFinished sets redirecting. A
        // URL containing "connect." returns false, so the WebView loads it after its cache,
        // history and form data are cleared; any other URL returns true and is not loaded.
        override fun shouldOverrideUrlLoading(mOAuthWV: WebView, url: String): Boolean {
            if(!isPageFinished) {
                redirecting = true
            }
            isPageFinished = false
            if (url.contains("connect.")) {
                mOAuthWV.clearCache(true)
                mOAuthWV.clearHistory()
                mOAuthWV.clearFormData()
                return false
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            isPageFinished = false
        }

        override fun onPageFinished(view: WebView, url: String) {
            // A finish reported during a redirect only clears the redirect flag
            if (!redirecting) {
                isPageFinished = true
            }
            // When no redirect is pending, isPageFinished is true here and the spinner stops;
            // otherwise the flag is reset so that the finish of the redirect target stops it.
            if (isPageFinished && !redirecting) {
                view_oauth_swiperefresh.isRefreshing = false
            } else {
                redirecting = false
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError( view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
            // Any certificate error cancels the load.
            handler.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the title is set below, because it sets isRegisterPage.
        getPassingBundle(intent)

        setContentView(LAYOUT_RESOURCE)

        setSupportActionBar(view_oauth_toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(if (isRegisterPage) R.string.CNBC_TITLE_REGISTER else R.string.CNBC_TITLE_SIGNIN)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        view_oauth_webview?.run {
            clearCache(true)
            clearFormData()
            settings?.run {
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                setDisplayZoomControls(false)
                domStorageEnabled = true
            }
        }
        UtilWebview.clearCookies()
        view_oauth_webview?.webViewClient = webViewClient

        // Injection has to happen before presenterOauth is touched; if componentActivity is null,
        // the lateinit access on the next line throws.
        componentActivity?.inject(this)
        presenterOauth.attachView(this)
        presenterOauth.viewCreated()
    }

    override fun onStart() {
        super.onStart()
        this.utilAnalyticTracker?.setScreen("Account/Halaman Login & Register")
    }

    /**
     * Each activity started for a result also passes its intent through getPassingBundle, so an
     * action_signin or action_register action switches targetUrl and isRegisterPage, while other
     * actions leave them unchanged.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        getPassingBundle(intent)
    }

    fun getPassingBundle(intent: Intent?) {
        // Kotlin's null-safe String?.equals returns false for a null intent or action, so neither
        // branch runs and the fields keep their values.
        if (intent?.action.equals("action_signin")) {
            targetUrl = "https://connect.detik.com/oauth/authorize"
            isRegisterPage = false
        } else if (intent?.action.equals("action_register")) {
            targetUrl = "https://connect.detik.com/accounts/register"
            isRegisterPage = true
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed and the presenter detached before super.onDestroy.
        view_oauth_webview?.destroy()
        presenterOauth.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Always returns false, so no item is reported as handled; home still closes the activity.
        return false
    }

    override fun onPause() {
        view_oauth_webview?.run {
            onPause()
            // Paired with resumeTimers in onResume, since pauseTimers applies to every WebView in
            // the process.
            pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view_oauth_webview?.run {
            resumeTimers()
            onResume()
        }
    }

    override fun showFailedLoadToken() {
    }

    override fun showFailedLoadUserInfo() {
        Toast.makeText(baseContext, R.string.CNBC_SIGN_SUCCESS_LOGIN, Toast.LENGTH_SHORT).show()
    }

    override fun showLoadingProgress() {
       view_oauth_swiperefresh.isRefreshing = true
    }

    override fun showRedirectPage() {
        Toast.makeText(baseContext, R.string.CNBC_SIGN_SUCCESS_LOGIN, Toast.LENGTH_SHORT).show()
        // The spinner is cleared before finish closes the activity.
        view_oauth_swiperefresh.isRefreshing = false
        finish()
    }

    override fun showWebviewPage() {
        // The query string is appended with "?", which fits the two targets set in
        // getPassingBundle because neither carries a query of its own.
        view_oauth_webview?.loadUrl("$targetUrl?ui=apps&clientId=YOUR_CLIENT_ID&redirectUrl=https://connect.detik.com/signinSuccess.html")
    }

    override fun showWebViewAlert() {
    }

    companion object {
        const val LAYOUT_RESOURCE = R.layout.activity_oauth
        const val CLASS_TAG = "Activity Oauth"
    }
}
