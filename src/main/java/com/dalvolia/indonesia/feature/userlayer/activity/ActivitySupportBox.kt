/*
 * Shows one of two portal pages in a WebView, chosen by the launching intent's action, with
 * pull-to-refresh and a close button. onCreate resolves pageUrl and pageTitle from the action,
 * builds the toolbar, sets up a no-cache WebView and loads the page. The WebViewClient keeps the
 * refresh spinner in step with page loads and swaps in a bundled error page when the main document
 * fails. Back first walks the WebView history, and the lifecycle overrides pause, resume and
 * destroy the WebView along with the activity.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import com.dalvolia.indonesia.repository.remote.backendUrl
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityBrowserBinding
import java.util.Locale

class ActivitySupportBox : ActivityBase(), SwipeRefreshLayout.OnRefreshListener
{
    private val backPressCallback = object: OnBackPressedCallback(true)
    {
        override fun handleOnBackPressed()
        {
            if (binding.webView.canGoBack()) binding.webView.goBack()
            else finish()
        }
    }
    
    private var pageUrl : String? = null
    private var pageTitle : String? = null

    private var isDarkMode = false
    
    lateinit var binding : ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Read before super.onCreate; only the disclaimer URL uses it, by replacing the {mode}
        // placeholder with true or false.
        isDarkMode = (this@ActivitySupportBox.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        super.onCreate(savedInstanceState)

        // Any other or missing action leaves pageUrl and pageTitle null, so nothing loads and
        // refresh does nothing.
        when(intent?.action)
        {
            "action_disclaimer" ->
            {
                pageUrl = backendUrl("https://portal.example/disclaimer?mode=apps&dark={mode}".replace("{mode}",isDarkMode.toString()))
                pageTitle = getString(R.string.str_disclaimer)
            }

            "action_about" ->
            {
                pageUrl = backendUrl("https://portal.example/tentang-kami")
                pageTitle = getString(R.string.str_about)
            }
        }

        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this@ActivitySupportBox,backPressCallback)
        
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // Upper-cases only the first character with Locale.ROOT, so a title like about us becomes
        // About us; null or empty titles pass through unchanged.
        supportActionBar?.title = pageTitle.run { if (this != null && this.isNotEmpty()) { this.first().toString().uppercase(Locale.ROOT) + this.substring(1) } else this }
        
        binding.swipeRefresh.setOnRefreshListener(this)
        
        // Clearing the cache, disk files included, and setting LOAD_NO_CACHE makes every load,
        // refreshes included, fetch the page from the network.
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        
        pageUrl?.let { binding.webView.loadUrl(it) }
        
        // onPageStarted turns the spinner on and onPageFinished turns it off, so it tracks both
        // the first load and pull-to-refresh reloads.
        binding.webView.webViewClient = object: WebViewClient()
        {
            override fun onPageFinished(view: WebView?, url: String?)
            {
                super.onPageFinished(view, url)
                binding.swipeRefresh.isRefreshing = false
            }
            
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
            {
                super.onPageStarted(view, url, favicon)
                binding.swipeRefresh.isRefreshing = true
            }
            
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
            {
                val requestUrl = request?.url
                // Only a failure of the main document, whose URL equals the view's current URL,
                // replaces the page with the bundled error file; failing images or scripts are
                // left alone.
                if (requestUrl != null && requestUrl.toString() == view?.url) view?.loadUrl("file:///android_asset/web_error_browser.html")
                super.onReceivedError(view, request, error)
            }
        }
    }
    
    override fun onDestroy()
    {
        binding.webView.destroy()
        super.onDestroy()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The home button shows the close icon set above, so it ends the screen instead of walking
        // the WebView history.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
    
    override fun onPause()
    {
        binding.webView.onPause()
        // pauseTimers acts on every WebView in the process, so onResume undoes it with
        // resumeTimers.
        binding.webView.pauseTimers()
        super.onPause()
    }
    
    override fun onRefresh()
    {
        pageUrl?.let { binding.webView.loadUrl(it) }
    }
    
    override fun onResume()
    {
        super.onResume()
        binding.webView.resumeTimers()
        binding.webView.onResume()
    }
}
