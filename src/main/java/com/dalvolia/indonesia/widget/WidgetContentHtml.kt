/*
 * Hosts a single WebView inside a TableLayout that renders supplied HTML and routes the page's
 * link taps and downloads back to the app. setContent tears down any previous WebView and builds a
 * fresh one. It attaches a WebViewClient, a download listener and a ControllerChromeClient, which
 * reports back through the ChromeClientListener overrides here. Link taps never navigate in place:
 * setContentPassing sorts each URL into an article, search, stock-buy or generic case for
 * contentListener. Fullscreen custom views, back-key handling and pause all act on the current
 * webView and webChromeClient, which stay null until setContent has run.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.util.AttributeSet
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TableLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerChromeClient
import com.dalvolia.indonesia.utilities.UtilStorage
import com.dalvolia.indonesia.utilities.UtilURL
import com.dalvolia.indonesia.utilities.getWritePermissionList
import com.dalvolia.indonesia.utilities.hasWritePermission
import java.net.URLDecoder
import java.util.regex.Pattern

class WidgetContentHtml : TableLayout, ControllerChromeClient.ChromeClientListener {

    var webView: WebView? = null

    var webChromeClient: ControllerChromeClient? = null
        private set
    /**
     * Read only inside setContent, so it must be set before that call; true lets pages load from
     * cache first (LOAD_CACHE_ELSE_NETWORK), false always bypasses the cache.
     */
    var hasCachingMode: Boolean = false

    var contentListener: ContentListener? = null
    var onEmbedPlayListener: (() -> Unit)? = null
    var onShowHideCustomViewListener: ((Boolean) -> Unit)? = null

    /**
     * Checked afresh on each read, and handleDownload uses it to choose between saving and asking
     * for permission.
     */
    val hasStoragePermission
        get() = context.hasWritePermission()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }


    fun init() {
        // Keeps the child WebView and any other descendants from taking focus.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Ignores the result returned by evaluateJavascript.
     */
    private inline fun discardScriptResult(@Suppress("UNUSED_PARAMETER") s: String) {

    }


    private fun handleDownload(widget: WidgetContentHtml, url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Without permission nothing is saved or queued; the user is asked instead, and nothing
        // retries the download once permission is granted.
        if (widget.hasStoragePermission) {

            // Inline PNG data URLs are decoded here rather than handed to DownloadManager;
            // everything after the last comma is treated as the Base64 payload, e.g.
            // "data:image/png;base64,AAAA" yields "AAAA".
            val toast = if (url.contains("data:image/png;base64")) {
                val base64String = url.substring(url.lastIndexOf(",") + 1).trim()
                val decodedBytes = Base64.decode(base64String, 0)
                val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                UtilStorage.saveImageBitmap(decodedBitmap, widget.context)
                Toast.makeText(widget.context, R.string.CNBC_SIGN_SAVED_IMAGE, Toast.LENGTH_SHORT)
            } else {
                // Other URLs are queued with DownloadManager into the app-specific external
                // Downloads folder, under a name guessed from the URL, Content-Disposition and
                // MIME type, with a notification shown on completion.
                val request = DownloadManager.Request(Uri.parse(url))
                request.setMimeType(mimetype)
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription("Downloading file...")
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalFilesDir(widget.context, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
                val dm = widget.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
                Toast.makeText(widget.context, "Downloading File", Toast.LENGTH_LONG)
            }

            toast.show()

        } else widget.requestStoragePermission()
    }

    /**
     * Decides what a tapped link means by testing in a fixed order where the first match wins: app
     * article, then a query= parameter, then a partner stock link, else generic handling.
     */
    private fun setContentPassing(url: String) {

        // Captures the text after query= up to the next & or the end, e.g.
        // "...search?query=bank%20rate&page=2" gives "bank%20rate", which is decoded to "bank
        // rate".
        val pattern = Pattern.compile("(?<=query=).*?(?=&|$)")
        val matcher = pattern.matcher(url)
        val uri = Uri.parse(url)

        // The app's own article check: the whole URL must fit, e.g. ".../news/20200101-1-2/title"
        // or the short form ".../12345", where nothing may follow the digits.
        if (UtilURL.isCNBCArticle(url)) {
            contentListener?.onInternalContentSelected(url)

        } else if (matcher.find()) {
            val keyword = URLDecoder.decode(matcher.group(), "utf-8")
            contentListener?.onSearchContentSelected(keyword)

        } else if (url.contains(PARTNER_PATH) && uri.getQueryParameter(STOCK_CODE_KEY) != null && uri.getQueryParameter(PARTNER_TYPE_KEY) == INVESTASIKU_TYPE) {
            // Reached only when no query= was found, so a link like
            // ".../newsportal.example/partner?type=investasiku&code=ABCD" calls onStockBuy("ABCD",
            // STOCK).
            uri.getQueryParameter(STOCK_CODE_KEY)?.let { contentListener?.onStockBuy(it, MarketTypeEnum.STOCK) }
        } else {
            UtilURL.checkContentUrl(context, url)
        }

    }

    fun requestStoragePermission() {
        // Casts context to Activity, so this widget must be built with an Activity context or the
        // cast throws; the outcome arrives in that Activity's permission-result callback.
        ActivityCompat.requestPermissions(context as Activity, getWritePermissionList(), 100)
    }

    /**
     * Returns null and does nothing before setContent has created the chrome client.
     */
    fun hideCustomView() = webChromeClient?.onHideCustomView()

    override fun onEmbedPlay() {
        onEmbedPlayListener?.invoke()
    }

    override fun onHideCustomView() {
        onShowHideCustomViewListener?.invoke(false)
        webView?.visibility = View.VISIBLE
    }

    /**
     * Back first closes a fullscreen custom view, then steps back in WebView history; only when
     * neither applies does the key fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webChromeClient?.customView != null) {
                webChromeClient?.onHideCustomView()
                return true
            } else if (webChromeClient?.customView == null && webView?.canGoBack() == true) {
                webView?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * INVISIBLE rather than GONE keeps the WebView's layout space while the custom view is shown;
     * onHideCustomView restores VISIBLE.
     */
    override fun onShowCustomView() {
        onShowHideCustomViewListener?.invoke(true)
        webView?.visibility = View.INVISIBLE
    }

    /**
     * Pauses every video element in the page and in each iframe's document.
     */
    fun pause() {
        webView?.evaluateJavascript("var videos = document.querySelectorAll(\"video\"); \n" +
                "for (var i = videos.length - 1; i >= 0; i--) {\n" +
                "    videos[i].pause(); \n" +
                "};\n" +
                "var frames = document.getElementsByTagName(\"iframe\");\n" +
                "if(frames.length > 0){\n" +
                "    for (i = 0; i < frames.length; ++i){\n" +
                "        var videos = frames[i].contentWindow.document.querySelectorAll(\"video\"); \n" +
                "        for (var j = videos.length - 1; j >= 0; j--) {\n" +
                "            videos[j].pause();\n" +
                "        };\n" +
                "    }\n" +
                "}") { discardScriptResult(it) }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setContent(htmlContent: String?, baseUrl: String?) {
        // Each call replaces the previous WebView entirely, so history, cache settings and clients
        // start fresh. The old views are removed and the old WebView destroyed before the
        // reference is overwritten.
        this.removeAllViews()
        webView?.destroy()

        webView = WebView(context).apply {
            this.stopLoading()
        }
        webView?.clearView()
        webView?.clearHistory()
        webView?.freeMemory()
        webView?.clearCache(true)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.pluginState = WebSettings.PluginState.ON;
        webView?.settings?.cacheMode = if (hasCachingMode) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_NO_CACHE
        webView?.settings?.domStorageEnabled = true

        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = true
        webView?.webViewClient = object : WebViewClient() {

            /**
             * Ignore the results returned by evaluateJavascript.
             */
            private inline fun discardStartedScriptResult(@Suppress("UNUSED_PARAMETER") s: String) {

            }

            private inline fun discardFinishedScriptResult(@Suppress("UNUSED_PARAMETER") s: String) {

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // For elements with class videocnbc or audiocnbc, sets an onload handler that sets
                // each frame's height in px to its inner document's scroll height.
                webView?.evaluateJavascript("var iframeList = document.querySelectorAll(\".videocnbc,.audiocnbc\");\n" +
                        "for (var i = 0, len = iframeList.length; i < len; i++) {\n" +
                        "    var iframe = iframeList[i];\n" +
                        "    iframe.onload = () => { \n" +
                        "        iframe.style.height = iframe.contentWindow.document.documentElement.scrollHeight + 'px';\n" +
                        "    };\n" +
                        "}") { discardStartedScriptResult(it) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Attaches an onplaying handler to each video inside every iframe, which writes a
                // fixed message to the console.
                webView?.evaluateJavascript("var frames = document.getElementsByTagName(\"iframe\");\n" +
                        "if(frames.length > 0){\n" +
                        "    for (i = 0; i < frames.length; ++i){\n" +
                        "        var videos = frames[i].contentWindow.document.querySelectorAll(\"video\"); \n" +
                        "        for (var j = videos.length - 1; j >= 0; j--) {\n" +
                        "            videos[j].onplaying = (event) => {\n" +
                        "                console.log(\"onplaying-embed-video\")\n" +
                        "            };\n" +
                        "        };\n" +
                        "    }\n" +
                        "}") { discardFinishedScriptResult(it) }
            }

            // Returning true means the WebView never follows a link itself; every navigation is
            // handed to setContentPassing instead.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // handle secondary navigation
                setContentPassing(url)
                return true
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
            }
        }
        // Passes this widget so handleDownload can read its permission state and context.
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> handleDownload(this, url, userAgent, contentDisposition, mimetype, contentLength) }
        webChromeClient = ControllerChromeClient(context, this)
        // Fully transparent background, so whatever lies behind the layout shows through.
        webView?.setBackgroundColor(0x00000000)
        webView?.setWebChromeClient(webChromeClient)
        webView?.isLongClickable = false
        webView?.isClickable = false
        webView?.setHapticFeedbackEnabled(false)
        // With null htmlContent nothing is loaded, but the empty WebView is still added.
        htmlContent?.let {
            webView?.loadDataWithBaseURL(baseUrl, it, "text/html", "utf-8", null)
        }
        this.addView(webView)
    }

    /**
     * Receives the outcomes of setContentPassing, and each link tap triggers at most one of these
     * callbacks from there.
     */
    interface ContentListener {

        fun onInternalContentSelected(contentUrl: String)

        fun onExternalContentSelected(contentUrl: String)

        fun onSearchContentSelected(keyword: String)

        fun onStockBuy(code: String, marketType: MarketTypeEnum)

    }

    /**
     * Kind of instrument a buy link in an article names; value travels with the code to My
     * Investment.
     */
    enum class MarketTypeEnum(val value: String) {
        STOCK("stock"),
        BOND("bond"),
        FUND("fund")
    }

    /**
     * Values setContentPassing matches to recognise a partner stock-buy link: the URL must contain
     * PARTNER_PATH, carry a code parameter, and have type equal to INVESTASIKU_TYPE.
     */
    companion object {
        const val PARTNER_PATH = "newsportal.example/partner"
        const val INVESTASIKU_TYPE = "investasiku"
        const val PARTNER_TYPE_KEY = "type"
        const val STOCK_CODE_KEY = "code"
    }
}
