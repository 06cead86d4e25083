/*
 * Shows a web page from the launching intent's "url" extra in a WebView, with pull-to-refresh
 * reloading it and the refresh spinner following page start and finish. The WebViewClient sends
 * article links to a native detail screen, login links to the app's login, and sign-out links and
 * non-http schemes to the presenter and UtilURL. The presenter is attached in onCreate and told
 * viewCreated on each resume; it answers through showUserInfo or showUserLogout, which set or
 * clear comment cookies and lead to a reload of the current page. Downloads from the page or from
 * an image long-press either go to UtilStorage's URL downloader or, for base64 PNG/JPEG data URIs,
 * are decoded and saved as bitmaps. The last page download's arguments are kept in fields so that
 * a permission result with request code 100 can repeat it.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityInAppBrowserBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterComment2018
import com.dalvolia.indonesia.feature.viewlayer.ViewComment2018
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.utilities.UtilCookies
import com.dalvolia.indonesia.utilities.UtilStorage
import com.dalvolia.indonesia.utilities.UtilURL
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import javax.inject.Inject

/**
 * Implements the refresh, view and cookie listener interfaces so that the swipe layout, the
 * presenter and UtilCookies can all call back into this activity.
 */
class ActivityInAppBrowser : ActivityBase(), SwipeRefreshLayout.OnRefreshListener, ViewComment2018, UtilCookies.CookieCommentAddedListener {

    @Inject
    lateinit var mPresenter: PresenterComment2018
    lateinit var binding: ActivityInAppBrowserBinding
    /**
     * These four fields hold the arguments of the most recent page download. They stay empty until
     * the first one, and an empty pendingUrl replayed from onRequestPermissionsResult fails
     * isValidUrl and matches neither data prefix, so it ends at the error toast.
     */
    internal var pendingUrl = ""
    internal var pendingContentDisposition = ""
    internal var pendingUserAgent = ""
    internal var pendingMimeType = ""

    /**
     * Enabled from construction, so back always comes here. It first steps back through WebView
     * history, and only when none is left does it leave. If this activity is the task root, it
     * starts the home screen with action "action_home" before finishing so the task still has a
     * screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                if (isTaskRoot) {
                    val i = Intent(applicationContext, ActivityPaginationHome::class.java)
                    i.action = "action_home"
                    startActivity(i)
                }
                finish()
            }
        }
    }

    override fun onRefresh() {
        // Re-runs the full setup, so a refresh clears the cache and loads the intent's URL again,
        // not the page the user navigated to. For example, after following a link from A to B, a
        // pull returns to A.
        initWebView()
        binding.webview.visibility = View.VISIBLE
    }

    companion object {
        const val CLASS_TAG = "Activity In App Browser"
        const val CONTEXT_MENU_ID_DOWNLOAD_IMAGE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // mPresenter is lateinit and is used on the next line. Injection must therefore happen
        // here, because reading it uninjected throws.
        componentActivity?.inject(this)

        mPresenter.attachView(this)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.swipeRefresh.setOnRefreshListener(this)

        initWebView()
        // Without this registration a long press on the page never reaches onCreateContextMenu.
        registerForContextMenu(binding.webview)
        // Passing this activity as the lifecycle owner keeps the callback active only while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not once, so the presenter is notified again whenever the screen
        // returns to the foreground.
        mPresenter.viewCreated()
    }

    /**
     * Returns true for every item id, handled or not. The home case repeats the back callback's
     * leave path.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isTaskRoot) {
                    val i = Intent(applicationContext, ActivityPaginationHome::class.java)
                    i.action = "action_home"
                    startActivity(i)
                }
                finish()
            }
        }

        return true
    }

    override fun onCreateContextMenu(
            menu: ContextMenu,
            v: View?,
            menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // hitTestResult describes the element under the last touch. Only plain images and images
        // inside links get the single download entry, and any other long press gets whatever super
        // added.
        val webViewHitTestResult = binding.webview.hitTestResult

        if (webViewHitTestResult.type == WebView.HitTestResult.IMAGE_TYPE ||
                webViewHitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.setHeaderTitle("Download Image From Below")
                    .add(Menu.NONE, CONTEXT_MENU_ID_DOWNLOAD_IMAGE, Menu.NONE, "Save - Download Image")
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The hit test is read again at selection time, and its extra holds the image's URL or
        // data URI. A data URI fails URLUtil.isValidUrl, so "data:image/jpeg;base64,…" is decoded
        // and saved with the ".jpeg" suffix.
        val webViewHitTestResult = binding.webview.hitTestResult
        val url = webViewHitTestResult.extra
        if (item.itemId == CONTEXT_MENU_ID_DOWNLOAD_IMAGE && url != null) {
            if (URLUtil.isValidUrl(url)) {
                Toast.makeText(
                        applicationContext,
                        R.string.message_downloading_image,
                        Toast.LENGTH_SHORT
                )
                        .show()
                UtilStorage.downloadFileFromUrl(url, null, null, null, baseContext)
            } else {
                if (url.contains("data:image/png;base64")) {
                    val bitmapImage = UtilStorage.convertDataFileBase64ToBitmap(url)
                    UtilStorage.saveImageBitmap(bitmapImage, baseContext, ".png")
                    Toast.makeText(
                            applicationContext,
                            R.string.message_download_image_success,
                            Toast.LENGTH_SHORT
                    )
                            .show()
                } else if (url.contains("data:image/jpeg;base64")) {
                    val bitmapImage = UtilStorage.convertDataFileBase64ToBitmap(url)
                    UtilStorage.saveImageBitmap(bitmapImage, baseContext, ".jpeg")
                    Toast.makeText(
                            applicationContext,
                            R.string.message_download_image_success,
                            Toast.LENGTH_SHORT
                    )
                            .show()
                } else {
                    Toast.makeText(this, "Sorry.. Something Went Wrong.", Toast.LENGTH_SHORT).show()
                }
            }
            // The item counts as handled once it is the download id with a non-null URL, even when
            // only the error toast was shown.
            return true
        }
        return super.onContextItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No items are inflated, so the menu is empty; the action bar's up button still reaches
        // onOptionsItemSelected.
        return true
    }

    override fun showUserInfo(userSession: ModelUserSession, appSessionId: String) {

        // Passes this activity as the listener, so onCookieCommentAddedListener can reload the
        // page with the new cookies.
        UtilCookies.setCookieComment(
                ".cnbcindonesia.com",
                userSession,
                binding.webview,
                this,
                appSessionId
        )
    }

    override fun showUserLogout() {
        UtilCookies.removeAllCookies()
        // Reloads the current URL so the page reflects the cleared cookies. When no page has
        // loaded, url is null and nothing is reloaded.
        binding.webview.url?.let { binding.webview.loadUrl(it) }
    }

    private fun initWebView() {

        // The title is cleared so the toolbar shows no text while the page is displayed.
        title = ""

        // The WebView is configured and loaded only when the intent carries a "url" extra. Without
        // it, the client, JavaScript settings and user agent stay unset.
        intent?.also { intent ->
            intent.getStringExtra("url")?.let { url ->
                val newUA = binding.webview.settings.userAgentString + " detiknetwork/cnbc/android 2.9.2"

                // Clearing the cache with true also drops disk files, so each load and refresh
                // fetches the page again.
                binding.webview.clearCache(true)
                binding.webview.settings.userAgentString = newUA
                binding.webview.settings.javaScriptEnabled = true
                binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
                binding.webview.webViewClient = webViewClient
                binding.webview.webChromeClient = WebChromeClient()
                binding.webview.loadUrl(url)
            }
        }

        // The listener is set whether or not a URL was loaded.
        binding.webview.setDownloadListener { downloadUrl, userAgent, contentDisposition, mimeType, _ ->
            // Kept so the download can be retried from onRequestPermissionsResult
            pendingUrl = downloadUrl
            pendingUserAgent = userAgent
            pendingContentDisposition = contentDisposition
            pendingMimeType = mimeType
            downloadFile(downloadUrl, userAgent, contentDisposition, mimeType)
        }
    }

    /**
     * This property initializer runs during construction, before onCreate, so the client is
     * already built when initWebView assigns it.
     */
    private val webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    updateStatus(false)

                    when {
                        // These checks use exact string equality on the finished URL. They match
                        // only a URL identical to the literal, while shouldOverrideUrlLoading uses
                        // broader contains checks.
                        url.equals("connect.detik.com/oauth/authorize") -> applicationContext.openLogin()

                        url.equals("connect.detik.com/oauth/signout") -> mPresenter.userLogout()
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    updateStatus(true)
                }

                override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                ): Boolean {
                    // A null request yields the string "null", which matches no prefix and goes to
                    // checkContentUrl.
                    val urlString: String = request?.url.toString()
                    // The article check comes first, so article links open natively even when they
                    // are http links.
                    return if (UtilURL.isCNBCArticle(urlString)) {
                        toNewDetail(urlString, origin = "in_app_browser")
                        true
                    } else if (urlString.startsWith("https") || urlString.startsWith("http")) {
                        when {
                            urlString.contains("connect.detik.com/auth/") || urlString.contains("connect.detik.com/oauth/") -> {
                                when {
                                    // For sign-out, the presenter is notified and false lets the
                                    // WebView still load the sign-out page. Other auth links open
                                    // native login, and true stops the WebView from loading them.
                                    urlString.contains("signout") -> {
                                        mPresenter.userLogout()
                                        false
                                    }

                                    else -> {
                                        applicationContext.openLogin()
                                        true
                                    }
                                }
                            }

                            else -> super.shouldOverrideUrlLoading(view, request)
                        }
                    } else {
                        // Non-http schemes are handed to UtilURL and always consumed, so the
                        // WebView never tries to load them.
                        UtilURL.checkContentUrl(this@ActivityInAppBrowser, urlString)
                        true
                    }
                }
            }

    /**
     * The spinner doubles as the page-load indicator: onPageStarted passes true and onPageFinished
     * passes false.
     */
    fun updateStatus(isVisible: Boolean) {
        binding.swipeRefresh.isRefreshing = isVisible
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 100 repeats the stored download; other codes are ignored.
        when (requestCode) {
            100 -> {
                downloadFile(pendingUrl, pendingUserAgent, pendingContentDisposition, pendingMimeType)
            }
        }
    }

    /**
     * Uses the same branching as the image context item, but forwards the download's content
     * disposition, MIME type and user agent to UtilStorage.
     */
    internal fun downloadFile(
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?
    ) {
        if (URLUtil.isValidUrl(url)) {
            Toast.makeText(applicationContext, R.string.message_downloading_image, Toast.LENGTH_SHORT)
                    .show()
            UtilStorage.downloadFileFromUrl(url, contentDisposition, mimeType, userAgent, baseContext)
        } else {
            if (url.contains("data:image/png;base64")) {
                val bitmapImage = UtilStorage.convertDataFileBase64ToBitmap(url)
                UtilStorage.saveImageBitmap(bitmapImage, baseContext, ".png")
                Toast.makeText(
                        applicationContext,
                        R.string.message_download_image_success,
                        Toast.LENGTH_SHORT
                )
                        .show()
            } else if (url.contains("data:image/jpeg;base64")) {
                val bitmapImage = UtilStorage.convertDataFileBase64ToBitmap(url)
                UtilStorage.saveImageBitmap(bitmapImage, baseContext, ".jpeg")
                Toast.makeText(
                        applicationContext,
                        R.string.message_download_image_success,
                        Toast.LENGTH_SHORT
                )
                        .show()
            } else {
                Toast.makeText(this, "Sorry.. Something Went Wrong.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCookieCommentAddedListener() {
        // Reloads the current page so it is requested again with the comment cookies that were
        // just set.
        binding.webview.url?.let { binding.webview.loadUrl(it) }
    }
}
