/*
 * Converts a height to pixels, applies it to the WebView's layout params and makes the WebView
 * visible.
 */
package app.webview

import android.view.View
import android.webkit.WebView
import com.dalvolia.indonesia.widget.WidgetWrapContentHtml

/**
 * Sizes the WebView to the document height (CSS pixels) reported by the page, then shows it.
 */
class ViewScaleRunnable(
    private val height: Float,
    private val htmlContent: WidgetWrapContentHtml,
    private val webView: WebView
) : Runnable {
    override fun run() {
        // A height of 500 at density 2.75 gives 1375 pixels; with no layout params, the view is
        // shown at its current size.
        webView.layoutParams?.let { params ->
            params.height = (height * webView.resources.displayMetrics.density).toInt()
            webView.layoutParams = params
        }
        webView.visibility = View.VISIBLE
    }
}
