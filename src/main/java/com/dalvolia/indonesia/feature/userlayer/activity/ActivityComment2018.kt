/*
 * Shows an article's comment thread in a WebView and ties it to the app's login state. The article
 * is read from the launching intent before the theme and views are built, so it can decide whether
 * a dark overlay, dark status bar and light title tint are used. Each onResume derives contentUrl
 * from the article and calls the presenter's viewCreated; showUserInfo and showUserLogout are the
 * view callbacks that then load that URL, the first only after the comment cookie is set. The
 * WebViewClient drives the swipe-refresh spinner and reacts to the OAuth authorize and signout
 * pages.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.CommentLoginClickListener
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityComment2018Binding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterComment2018
import com.dalvolia.indonesia.feature.viewlayer.ViewComment2018
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilCookies
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.isUsingDarkTheme
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.extensions.model.getCommentUrl
import app.dispatch.IntentParcelableHelper
import javax.inject.Inject
import kotlin.jvm.JvmField

class ActivityComment2018 : ActivityBase(), ViewComment2018,
    SwipeRefreshLayout.OnRefreshListener, UtilCookies.CookieCommentAddedListener {
    /**
     * Stays null unless the intent has action "action_comment" with a readable Article, and then
     * no comment URL is built.
     */
    private var article: Article? = null
    /**
     * Assigned only in onResume when an article exists, so the callbacks that load it must not run
     * before that.
     */
    private lateinit var contentUrl: String
    private lateinit var binding: ActivityComment2018Binding
    private var isNightMode = false

    @JvmField
    @Inject
    var utilAnalyticTracker: UtilAnalyticSender? = null

    override var typeStatusBar: TypeStatusBar = TypeStatusBar.DEFAULT

    @Inject
    lateinit var mPresenter: PresenterComment2018



    /**
     * Any other action leaves article untouched. On older APIs the safe cast turns an extra of the
     * wrong type into null instead of throwing.
     */
    fun getPassingBundle(intent: Intent) {

        when (intent.action) {
            "action_comment" -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    article =
                        IntentParcelableHelper.getArticleExtra(
                            intent,
                        )
                } else {
                    @Suppress("DEPRECATION")
                    article = intent.getParcelableExtra<Parcelable>("argument_content") as? Article
                }
            }
        }
    }

    /**
     * The overlay is skipped in system night mode, so it only darkens a day-mode screen for
     * articles that ask for a dark theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (isUsingDarkTheme(article, isNightMode) && !isNightMode) {
            theme.applyStyle(R.style.ThemeOverlay_CNBC_Dark, true)
        }
        return theme
    }

    /**
     * Passing this as the listener means the page loads in onCookieCommentAddedListener, after the
     * cookie is in place, not here.
     */
    override fun showUserInfo(userSession: ModelUserSession, appSessionId: String) {
        binding.loginToComment.visibility = View.GONE
        UtilCookies.setCookieComment(
            ".newsportal.example",
            userSession,
            binding.commentWebview,
            this,
            appSessionId,
        )
    }

    /**
     * Loads the same URL without setting a cookie, with the login button shown.
     */
    override fun showUserLogout() {
        binding.loginToComment.visibility = View.VISIBLE
        binding.commentWebview.loadUrl(contentUrl)
    }

    override fun onCookieCommentAddedListener() {
        binding.commentWebview.loadUrl(contentUrl)
    }

    fun updateStatus(isVisible: Boolean) {
        if (UtilSystem.assertValue(binding.browserSwiperefresh)) {
            binding.browserSwiperefresh.isRefreshing = isVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mask keeps only the night bits; for example a uiMode of UI_MODE_NIGHT_YES plus a
        // type flag still gives true, while null resources fall back to UNDEFINED and give false.
        isNightMode = when (resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ?: Configuration.UI_MODE_NIGHT_UNDEFINED) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
        val intent = intent
        // Must come before super.onCreate and inflation so getTheme already sees the article when
        // the theme is applied.
        getPassingBundle(intent)
        super.onCreate(savedInstanceState)
        binding = ActivityComment2018Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must precede attachView, because mPresenter is lateinit and would throw if
        // read earlier.
        componentActivity?.inject(this)
        mPresenter.attachView(this)
        if (isUsingDarkTheme(article, isNightMode)) {
            typeStatusBar = TypeStatusBar.DARK
            setupStatusBarsSdk35()
        }
        // Same condition as getTheme, so title and back icon get the on-dark colour exactly when
        // the overlay darkens the screen.
        if (isUsingDarkTheme(article, isNightMode) && !isNightMode) {
            binding.viewCommentTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_on_dark,
                ),
            )
            binding.viewCommentBack.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.text_on_dark,
                ),
            )
        }
        supportActionBar?.setTitle("Komentar")
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        val webSettings = binding.commentWebview.settings
        // With no cache and the cache and form data cleared, each load fetches the comment page
        // fresh.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true // enable javascript
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Appends an app marker to the default user agent rather than replacing it.
        webSettings.userAgentString = webSettings.userAgentString + " newsnetwork/newsapp/android 2.9.2"
        binding.commentWebview.apply {
            binding.commentWebview.clearCache(true)
            binding.commentWebview.clearFormData()
            setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    updateStatus(false)
                    when (url?.let { Uri.parse(it) }?.let { "${it.host.orEmpty()}${it.path}" }) {
                        "connect.newsportal.example/oauth/authorize" -> {
                            applicationContext.openLogin()
                        }

                        "connect.newsportal.example/oauth/signout" -> {
                            mPresenter.userLogout()
                        }
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    updateStatus(true)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // Only a failure of the main page itself, whose URL equals the view's current
                    // URL, swaps in the bundled error page; failed subresources leave the page as
                    // it is.
                    if (request != null && request.url != null && request.url.toString() == view?.url) {
                        view?.loadUrl("file:///android_asset/web_error_browser.html")
                    }
                    super.onReceivedError(view, request, error)
                }
            })
        }

        intent?.getStringExtra("argument_content_origin")

        utilAnalyticTracker?.let {
            it.setScreen("Detail Artikel/Komentar")
        }
        binding.browserSwiperefresh.setOnRefreshListener(this)
        // Both buttons share one listener class, told apart only by the integer passed.
        binding.loginToComment.setOnClickListener(
            CommentLoginClickListener(
                this,
                0,
            ),
        )
        binding.viewCommentBack.setOnClickListener(
            CommentLoginClickListener(
                this,
                1,
            ),
        )
    }

    /**
     * Home runs the back dispatcher and still falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pull-to-refresh repeats the same presenter step that onResume uses.
     */
    override fun onRefresh() {
        mPresenter.viewCreated()
    }

    /**
     * The URL is rebuilt on every resume, so theme changes and a login made elsewhere apply on
     * return; without an article nothing is requested.
     */
    override fun onResume() {
        super.onResume()
        if (UtilSystem.assertValue(article)) {
            val usingDarkTheme = isUsingDarkTheme(article, isNightMode)
            contentUrl = article?.getCommentUrl(
                usingDarkTheme,
            ).toString()
            mPresenter.viewCreated()
        }
    }

    companion object {
        const val CLASS_TAG = "Activity Comment"
    }
}
