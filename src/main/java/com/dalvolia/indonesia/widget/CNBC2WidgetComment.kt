/*
 * Shows an article's comment page in a WebView inside a pull-to-refresh container, with a hidden
 * login prompt pinned to the bottom that opens login when tapped. setContent must run first: it
 * stores the comment URL, installs the page client and does the first load. onRefresh and the
 * cookie-added callback reload that same URL and do nothing while it is still null. The page
 * client drives the refresh spinner, opens login on the authorize page, logs out on the signout
 * page and swaps in a bundled error page when the main page fails.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.CommentHandler
import com.dalvolia.indonesia.utilities.UtilCookies
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.visibility
import com.dalvolia.indonesia.utilities.extensions.model.getCommentUrl
import javax.inject.Inject

@SuppressLint("SetJavaScriptEnabled")
class CNBC2WidgetComment
@JvmOverloads constructor(
	context      : Context,
	attributeSet : AttributeSet? = null
) : RelativeLayout(context, attributeSet), SwipeRefreshLayout.OnRefreshListener, UtilCookies.CookieCommentAddedListener {

	// Filled by the injection in init; asked for the login state and told about sign-out.
	@Inject lateinit var commentHandler: CommentHandler

	private val loginPrompt       : TextView
	private val webView           : WebView
	private val swipeRefreshLayout: SwipeRefreshLayout

	private var commentUrl: String? = null

	init {
		// Injection runs before the views are built, so commentHandler is set before any callback
		// can reach it.
		ControllerApplication.componentApplication.inject(this)
		swipeRefreshLayout = SwipeRefreshLayout(context)
		swipeRefreshLayout.id = generateViewId()
		swipeRefreshLayout.setOnRefreshListener(this)
		addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
		webView = WebView(context).apply {
			id = generateViewId()
			// Cache and form data are cleared and caching is turned off, so each load fetches the
			// comment page fresh.
			clearCache(true)
			clearFormData()
			with(settings) {
				cacheMode = WebSettings.LOAD_NO_CACHE
				javaScriptEnabled = true
				domStorageEnabled = true
				loadWithOverviewMode = true
				builtInZoomControls = true
				displayZoomControls = false
				userAgentString = "$${settings.userAgentString} detiknetwork/cnbc/android 2.9.2"
			}
		}
		swipeRefreshLayout.addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
		loginPrompt = TextView(context).apply {
			id = generateViewId()
			visibility = View.GONE
			alpha = 0f
			val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.widgetZSpacingMedium)
			setPaddingRelative(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
		}
		// Added after the refresh layout, so it sits above the WebView, anchored to the bottom
		// edge.
		addView(loginPrompt, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { addRule(ALIGN_PARENT_BOTTOM) })
		loginPrompt.setOnClickListener { context.openLogin() }
	}

	override fun onCookieCommentAddedListener(){
		commentUrl?.let{
			webView.loadUrl(it)
		}
	}

	override fun onRefresh() {
		// The prompt is shown only while the user is not logged in, and this is checked again on
		// each refresh.
		loginPrompt.visibility(!commentHandler.isUserLoggedIn(webView, this))
		commentUrl?.let {
			webView.loadUrl(it)
		}
	}

	fun setContent(content: Article, isRefreshingEnabled: Boolean = true, isUsingDarkTheme: Boolean) {
		commentUrl = content.getCommentUrl(isUsingDarkTheme)
		swipeRefreshLayout.isEnabled = isRefreshingEnabled
		val context = context
		webView.webViewClient = object: WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				swipeRefreshLayout.isRefreshing = false
				val page = url?.let { Uri.parse(it) }?.let { "${it.host.orEmpty()}${it.path}" }
				when (page) {
					"connect.detik.com/oauth/authorize" ->
						context.openLogin()
					"connect.detik.com/oauth/signout" ->
						commentHandler.logOut()
					else -> {
					}
				}
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)
				swipeRefreshLayout.isRefreshing = true
			}

			override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
				// Only a failure of the main page (request URL equal to the loaded URL) swaps in
				// the error page; failed subresources leave the page as it is.
				if (request?.url.toString() == view?.url) {
					webView.loadUrl("file:///android_asset/web_error_browser.html")
				}
				super.onReceivedError(view, request, error)
			}
		}
		webView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
		loginPrompt.visibility(!commentHandler.isUserLoggedIn(webView, this))
		commentUrl?.let {
			webView.loadUrl(it)
		}
	}

	fun setPeekHeight(height: Int) {
		// Assumes the parent is a ConstraintLayout; with any other parent the cast throws.
		layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
			this.height = height
		}
	}

	companion object

}
