/*
 * Shows a portfolio web page in a main WebView, plus a popup WebView for lender pages, and sends
 * links that leave the page to native screens, the login flow or outside apps. Every portfolio
 * load first clears all cookies, then loads with a session cookie header; a flag clears the
 * WebView history once that page finishes, so the fresh page becomes the back stack's root. File
 * inputs on the page open a chooser dialog, and the camera and gallery results come back through
 * separate paths to the same stored callback. Back presses go to the popup first, then to the main
 * history, then to an exit dialog.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityMyInvestmentBinding
import com.dalvolia.indonesia.feature.interfacelayer.ImageChooserListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMyInvestment
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogImageChooser
import com.dalvolia.indonesia.feature.viewlayer.ViewMyInvestment
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import com.dalvolia.indonesia.utilities.openLogin
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

/**
 * loadInvestasiku and loadCodeMarket override ViewMyInvestment, so they belong to the view
 * contract that the attached presenter holds as well as being used inside this class.
 */
class ActivityMyInvestment : ActivityBase(), ViewMyInvestment {

    internal lateinit var binding: ActivityMyInvestmentBinding

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenter: PresenterMyInvestment

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * Cover view that onUserLeaveHint adds over the content and onResume removes again.
     */
    private lateinit var blankView: View
    /**
     * Holds the code extra with ".JK" removed, so "ABCD.JK" becomes "ABCD".
     */
    internal var stockCode: String? = null
    internal var marketType: String? = null

    // Set while a fresh page loads so its history can be cleared once it finishes.
    private var pendingHistoryClear: Boolean = false

    /**
     * Built once in onCreate as a Cookie header carrying the session id, and sent with every main
     * WebView load; orEmpty sends no headers if a load somehow runs before it is set.
     */
    private var headers: Map<String, String>? = null

    /**
     * The pending callback for the page's file input. Each outcome (dismiss, gallery, camera)
     * hands it a value, null when nothing was picked.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Camera picks go through ImagePicker and come back in onActivityResult; gallery picks go
     * through imagePickerLauncher. Dismissing passes null so the page's file input is released.
     */
    private val imageChooser = DialogImageChooser(object : ImageChooserListener {
        override fun onCameraSelected() {
            ImagePicker.with(this@ActivityMyInvestment)
                .galleryMimeTypes(arrayOf("image/jpg", "image/jpeg", "image/png"))
                .cameraOnly()
                .compress(5 * 1024)
                .start()
        }

        override fun onDismiss() {
            filePathCallback?.onReceiveValue(null)
        }

        override fun onGallerySelected() {
            imagePickerLauncher.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        }
    })

    /**
     * Set when a login link is intercepted, so that onResume reloads the portfolio once when the
     * user returns.
     */
    private var awaitingLogin = false
    internal lateinit var cookieManager: CookieManager
    /**
     * Registered as a field because registerForActivityResult must be called before the activity
     * starts. A cancelled pick gives a null uri, which is passed on as null.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val uris = uri?.let { arrayOf(it) }
        filePathCallback?.onReceiveValue(uris)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.content.containerPopup.visibility == VISIBLE) {
                if (binding.content.popupWebview.canGoBack()) {
                    binding.content.popupWebview.goBack()
                    return
                }
                binding.content.containerPopup.visibility = GONE
                loadInvestasiku()
                return
            }
            // While pendingHistoryClear is set, the history still holds pages from before the
            // reload, so going back would leave the fresh page; the exit dialog is shown instead.
            if (binding.content.webview.canGoBack() && !pendingHistoryClear) {
                binding.content.webview.goBack()
            } else {
                showExitDialog()
            }
        }
    }
    /**
     * Rules are tried in order and the first match wins. A URL containing MPC_URL opens login even
     * if it would also match a later rule.
     */
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            if (url != null) {
                if (url.contains(MPC_URL)) {
                    awaitingLogin = true
                    openLogin()
                    return true
                } else if (Regex(".*news.example/.+/(\\d+)-(\\d+)-(\\d+)/.+").matches(url)
                    || Regex(".*short.example/(\\d+)").matches(url)) {
                    toNewDetail(url, origin = "my_investment")
                    return true
                } else if (presenter.isEligible(url).not()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                } else if (url.contains(MEGA_URL)) {
                    binding.content.containerPopup.visibility = VISIBLE
                    binding.content.popupWebview.loadUrl(url)
                    return true
                }
            }
            // Any URL not caught above loads in the main WebView as usual.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Clearing only after the page finishes makes the newly loaded page the root of the
            // history.
            if (pendingHistoryClear) {
                binding.content.webview.clearHistory()
                pendingHistoryClear = false
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.content.progressBar.progress = newProgress
            if (newProgress == 100) {
                binding.content.progressBar.visibility = GONE
            } else {
                binding.content.progressBar.visibility = VISIBLE
            }
        }

        // Returning true tells the WebView that the app handles the chooser and will call the
        // callback itself.
        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            this@ActivityMyInvestment.filePathCallback = filePathCallback
            // Open selector to let the user choose the file.
            imageChooser.show(supportFragmentManager, "DialogImageChooser")
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView and before any injected field is touched.
        componentActivity?.inject(this)
        presenter.attachView(this)

        binding = ActivityMyInvestmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blankView = layoutInflater.inflate(R.layout.activity_close, null)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        with (binding.content.popupWebview.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.content.popupWebview.webChromeClient = WebChromeClient()
        // A link back to the portfolio host closes the popup and reloads the portfolio in the main
        // WebView instead of inside the popup.
        binding.content.popupWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (url != null && url.contains(INVESTASIKU_URL)) {
                    binding.content.containerPopup.visibility = GONE
                    loadInvestasiku()
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        // Reuses the container's click handler so both ways of closing act the same.
        binding.content.close.setOnClickListener {
            binding.content.containerPopup.performClick()
        }
        binding.content.containerPopup.setOnClickListener {
            binding.content.containerPopup.visibility = GONE
            // Loading about:blank drops the lender page, so it is not still shown when the popup
            // opens again.
            binding.content.popupWebview.loadUrl("about:blank")
            loadInvestasiku()
        }

        headers = mapOf(HEADER_COOKIE_KEY to "sessionid=${presenter.getSessionId()}")
        stockCode = intent.getStringExtra(CODE_KEY)?.replace(".JK", "")
        marketType = intent.getStringExtra(MARKET_TYPE_KEY)
        with (binding.content.webview.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.content.webview.webChromeClient = webChromeClient
        // The same extended user agent is given to both WebViews, so the server sees the app
        // marker on popup pages too.
        val newUserAgent = binding.content.webview.settings.userAgentString + " newsnetwork/app/android 2.9.2"
        binding.content.webview.settings.userAgentString = newUserAgent
        binding.content.popupWebview.settings.userAgentString = newUserAgent
        binding.content.webview.webViewClient = webViewClient

        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.content.webview, true)
        // removeAllCookies works asynchronously, so the loads run in its callback, after the old
        // cookies are gone. A code page is loaded only when the code extra was supplied.
        cookieManager.removeAllCookies {
            loadInvestasiku()
            if (intent.getStringExtra(CODE_KEY) != null) {
                loadCodeMarket(stockCode ?: "")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_my_investment, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showExitDialog()
            }
            R.id.menuPortfolio -> {
                loadInvestasiku()
            }
        }
        // Returns the superclass result rather than true, so the framework may also handle these
        // items.
        return super.onOptionsItemSelected(item)
    }

    private fun showExitDialog() {
        // Choosing yes calls finishAffinity, which finishes every activity in this task, not just
        // this screen.
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.exit_msg))
            .setNegativeButton(getString(R.string.tidak)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.ya)) { _, _ ->
                finishAffinity()
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                results = arrayOf(it)
            }
        }
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != ImagePicker.RESULT_ERROR) {
                Toast.makeText(this, getString(R.string.txterror), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        filePathCallback?.onReceiveValue(results)
    }

    override fun loadInvestasiku() {
        // The flag is set before the asynchronous cookie clear, so a back press during the load
        // already shows the exit dialog.
        pendingHistoryClear = true
        cookieManager.removeAllCookies {
            binding.content.webview.loadUrl(backendUrl(INVESTASIKU_APP_URL), headers.orEmpty())
        }
    }

    override fun loadCodeMarket(code: String) {
        cookieManager.removeAllCookies {
            // A blank code, or the literal text "null", falls back to the plain portfolio page.
            if (code != "null" && code.isNotBlank()) {
                // A 4-character code opens its Stockinfo page; any other length its Market-info
                // page. For example, "ABCD" opens /Stockinfo_ABCD-d, the path the cookie is scoped to.
                val page = if (code.length == 4) "Stockinfo_$code-d" else "Market-info-$code-d"
                // The session cookie is scoped to this page's path and marked secure with
                // samesite=lax.
                val cookie = "sessionid=${presenter.getSessionId()}; path=/$page; secure; samesite=lax"
                // The page loads only in setCookie's callback, so the cookie is stored before the
                // request is sent.
                cookieManager.setCookie(backendUrl(INVESTASIKU_URL_CODE), cookie, ValueCallback {
                    binding.content.webview.loadUrl(backendUrl(INVESTASIKU_URL_CODE + page), headers.orEmpty())
                })
            } else {
                loadInvestasiku()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Undoes onUserLeaveHint: shows the content again and removes the cover view if it was
        // attached.
        binding.container.visibility = VISIBLE
        (blankView.parent as? ViewGroup)?.removeView(blankView)
        if (awaitingLogin) {
            awaitingLogin = false
            loadInvestasiku()
        }
        utilAnalyticTracker.setScreen("My Investment/Portfolio")
        firebaseAnalyticHelper.trackScreenView("My Investment/Portfolio")
    }

    /**
     * Hides the real content and lays the cover view over it when the user leaves the app.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        binding.container.visibility = GONE
        addContentView(blankView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /**
     * Hosts are matched with contains, so any URL with one of these texts anywhere in it counts as
     * a match, query strings included.
     */
    companion object {
        const val MPC_URL = "accounts.example"
        const val INVESTASIKU_URL = "app.portfolio.example"
        const val MEGA_URL = "lender.example"
        const val HOME_CODE = "HOMEMYINVESTMENT"
        const val INVESTASIKU_URL_CODE = "https://${INVESTASIKU_URL}/"
        const val INVESTASIKU_APP_URL = "https://${INVESTASIKU_URL}/wvt_news/"
        const val CODE_KEY = "code"
        const val MARKET_TYPE_KEY = "marketType"
        const val HEADER_COOKIE_KEY = "Cookie"
    }
}
