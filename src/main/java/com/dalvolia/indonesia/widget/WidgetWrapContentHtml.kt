/*
 * Shows an HTML string in a WebView that sizes itself to its content and routes link taps to the
 * app. Each setContent call destroys the previous WebView and builds a new one. The WebView stays
 * hidden while the page loads; when loading finishes a script measures the document height, which
 * is converted to pixels before the view is shown again. Tapped links are never loaded in place:
 * they are sorted into article, search, partner buy or other URL handling and passed to
 * contentListener or UtilURL. Detaching the view stops any load in progress.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dalvolia.indonesia.utilities.UtilURL
import java.net.URLDecoder
import java.util.regex.Pattern

class WidgetWrapContentHtml @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Replaced on every setContent call; null until the first one.
     */
    private var webView: WebView? = null

    /**
     * Receives the link actions chosen in shouldOverrideUrlLoading; while it is null, article,
     * search and buy taps do nothing.
     */
    var contentListener: WidgetContentHtml.ContentListener? = null

    override fun onDetachedFromWindow() {
        webView?.stopLoading()
        super.onDetachedFromWindow()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setContent(htmlContent: String?, baseUrl: String?) {
        // Clearing the children and destroying the old WebView means this layout holds only the
        // newest one.
        removeAllViews()

        webView?.let { it.destroy() }
        webView = WebView(context)

        webView!!.run {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true

            setBackgroundColor(Color.TRANSPARENT)
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isNestedScrollingEnabled = false
            isLongClickable = false

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (view != null) {
                        view.evaluateJavascript(
                            """(function() {
    var height = Math.max(
        document.body ? document.body.scrollHeight : 0,
        document.documentElement ? document.documentElement.scrollHeight : 0
    );
    return height;
})();"""
                        ) { result ->
                            // The script returns the document height in CSS pixels
                            result?.toFloatOrNull()?.let { domHeight ->
                                view.layoutParams?.let { params ->
                                    params.height = (domHeight * view.resources.displayMetrics.density).toInt()
                                    // Multiplying by density turns CSS pixels into device pixels,
                                    // e.g. 500 at density 2.75 gives 1375; reassigning
                                    // layoutParams makes the WebView lay out again at that height.
                                    view.layoutParams = params
                                }
                            }
                            // Made visible even when the result is not a number or there are no
                            // layout params, so a failed measurement does not leave it hidden.
                            view.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Kept hidden until onPageFinished has measured the content height.
                    view?.setVisibility(View.INVISIBLE)
                }

                override fun onReceivedSslError(
                    view: WebView, handler: SslErrorHandler, error: SslError
                ) {
                    // Certificate errors are handled by the platform, which cancels the load
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    request?.url?.toString()?.let { urlStr ->
                        val searchPattern = Pattern.compile("(?<=query=).*?(?=&|$)")
                        // The pattern takes everything after "query=" up to the next "&" or the
                        // end, e.g. "?query=bank%20rate&page=2" gives "bank%20rate", decoded to
                        // "bank rate".
                        val matcher = searchPattern.matcher(urlStr)
                        val uri = Uri.parse(urlStr)
                        // Order matters: an article URL wins even if it carries a query parameter,
                        // and the search match is tried before the partner check.
                        when {
                            UtilURL.isCNBCArticle(urlStr) -> {
                                contentListener?.onInternalContentSelected(urlStr)
                            }

                            matcher.find() -> {
                                contentListener?.onSearchContentSelected(
                                    URLDecoder.decode(
                                        matcher.group(), "utf-8"
                                    )
                                )
                            }

                            UtilURL.isValidPartnerUrl(uri) -> {
                                val marketType = UtilURL.determineMarketType(uri)
                                // The market type picks which query parameter holds the value
                                // passed to onStockBuy; if that parameter is missing, nothing is
                                // sent.
                                val queryKey = UtilURL.toQueryKey(marketType)
                                uri.getQueryParameter(queryKey)?.let {
                                    contentListener?.onStockBuy(it, marketType)
                                }
                            }

                            else -> {
                                UtilURL.checkContentUrl(this@WidgetWrapContentHtml.context, urlStr)
                            }
                        }
                    }
                    // Returning true stops the WebView from loading any tapped link itself,
                    // including those passed to UtilURL.checkContentUrl.
                    return true
                }
            }

        }

        // The WRAP_CONTENT height is later replaced by the measured height in onPageFinished.
        addView(
            webView, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Null content leaves the new WebView empty; baseUrl is used to resolve relative links and
        // resources in the HTML.
        htmlContent?.let { webView?.loadDataWithBaseURL(baseUrl, it, "text/html", "utf-8", null) }
    }
}
