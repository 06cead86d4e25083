/*
 * Shows one web page in a WebView, loaded from the URL extra of an intent whose action is
 * "action_browser". onCreate reads the intent, sets up the toolbar, swipe-to-refresh and WebView
 * settings, and loads the URL. It then attaches a chrome client that copies the page title into
 * the toolbar and a view client that turns the refresh spinner on at page start and off at page
 * finish. Pull-to-refresh and the share menu both reuse the stored url, back walks the WebView
 * history before closing, and the lifecycle methods pause, resume and destroy the WebView along
 * with the activity.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import androidx.appcompat.widget.Toolbar

@SuppressLint("Registered")
class ActivitySupportBrowser : ActivityBase(), SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Each access calls findViewById again, and the !! throws if the view is absent, so these
	 * getters must not be read before setContentView in onCreate.
	 */
	private val view_browser_toolbar: Toolbar get() = findViewById<Toolbar>(R.id.view_browser_toolbar)!!
	private val view_browser_swiperefreshlayout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.view_browser_swiperefreshlayout)!!
	private val view_browser_webview: WebView get() = findViewById<WebView>(R.id.view_browser_webview)!!


	/**
	 * Both stay null unless the launching intent's action is "action_browser"; with a null url
	 * nothing is loaded and onRefresh does nothing.
	 */
	private var url: String? = null
	private var title: String? = null

	companion object {
		@JvmField
		val LAYOUT_RESOURCE = R.layout.activity_browser
		val CLASS_TAG = "Activity Browser"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val intent: Intent? = intent

		// A missing intent or action makes the safe-call chain null, and comparing with true
		// treats that as no match.
		if (intent?.action?.equals("action_browser") == true) {
			url = intent.getStringExtra("argument_url")
			title = getString(R.string.CNBC_TITLE_BROWSER)
		}

		// Runs before any of the view getters, which look up ids in this layout.
		setContentView(LAYOUT_RESOURCE)

		setSupportActionBar(view_browser_toolbar)

		supportActionBar?.title = title
		supportActionBar?.setDisplayShowTitleEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)

		view_browser_swiperefreshlayout?.setOnRefreshListener(this)

		view_browser_webview?.clearCache(true)
		view_browser_webview?.clearFormData()
		view_browser_webview?.settings?.let {
			it.setAppCacheEnabled(false)
			it.cacheMode = WebSettings.LOAD_NO_CACHE
			it.javaScriptEnabled = true
			it.loadWithOverviewMode = true
			it.builtInZoomControls = true
			it.displayZoomControls = false
			it.domStorageEnabled = true
		}
		url?.let { view_browser_webview?.loadUrl(it) }

		view_browser_webview?.webChromeClient = object: WebChromeClient() {
			override fun onProgressChanged(view: WebView, newProgress: Int) {
				super.onProgressChanged(view, newProgress)
				// Only a non-blank page title replaces the toolbar title; a page whose title is
				// still blank leaves the current title in place.
				if (title != view.title) {
					view.title?.let {
						if ((title == it) || it.isNotBlank()) {
							title = it
							supportActionBar?.title = title
						}
					}
				}
			}
		}

		view_browser_webview?.webViewClient = object: WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				// Together with onPageStarted, this ties the spinner to each navigation, including
				// reloads started by onRefresh.
				view_browser_swiperefreshlayout?.isRefreshing = false
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)
				view_browser_swiperefreshlayout?.isRefreshing = true
			}

			override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
				// Only an error for the page currently shown swaps in the bundled error page, so a
				// failed sub-resource leaves the page as it is.
				if (failingUrl == view?.url) {
					view_browser_webview?.loadUrl("file:///android_asset/web_error_browser.html")
				}
				super.onReceivedError(view, errorCode, description, failingUrl)
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_browser, menu)
		menu.findItem(R.id.menu_item_share).isVisible = true
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				finish()
			}
			R.id.menu_item_share -> {
				val sharingIntent = Intent(Intent.ACTION_SEND)
				sharingIntent.type = "text/plain"
				sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
				startActivity(Intent.createChooser(sharingIntent, getString(R.string.CNBC_SECTION_SHARE_LINK)))
			}
		}

		// Home closes the activity and share opens a chooser with the url as plain text; every
		// item still falls through to the base handler.
		return super.onOptionsItemSelected(item)
	}

	override fun onPause() {
		view_browser_webview?.let {
			it.onPause()
			// pauseTimers pauses timers for all WebViews in the process, so onResume must undo it.
			it.pauseTimers()
		}
		super.onPause()
	}

	override fun onBackPressed() {
		// Back steps through the WebView's history first and closes the activity only when there
		// is nothing left to go back to.
		if (view_browser_webview?.canGoBack() == true) {
			view_browser_webview?.goBack()
		} else {
			finish()
		}
	}

	override fun onRefresh() {
		// Reloads the URL from the intent, not the current page; after following links, a refresh
		// returns to the first page.
		url?.let { view_browser_webview?.loadUrl(it) }
	}

	override fun onResume() {
		super.onResume()
		view_browser_webview?.let {
			it.resumeTimers()
			it.onResume()
		}
	}

	override fun onDestroy() {
		// The WebView is destroyed before super.onDestroy tears down the activity.
		view_browser_webview?.destroy()
		super.onDestroy()
	}
}
