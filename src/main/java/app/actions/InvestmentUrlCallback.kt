/*
 * Sets up an investment web page or rescales an HTML widget, depending on the action code. For
 * action 0 the view must be the investment activity; it picks a bond, fund or stock page from the
 * activity's market type. It then writes the session cookie for two backend URLs and loads a jump
 * URL into the activity's web view. For any other action the view must be a WebView and extra a
 * WidgetWrapContentHtml; the script result is parsed as a height. The received value is not read
 * for action 0, where extra is the path appended to the market page.
 */
package app.actions

import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebView
import app.webview.ViewScaleRunnable
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.dalvolia.indonesia.widget.WidgetWrapContentHtml

class InvestmentUrlCallback(
    val view: KeyEvent.Callback?,
    val extra: Any?,
    val action: Int
) : ValueCallback<Any> {

    override fun onReceiveValue(value: Any?) {
        when (action) {
            0 -> {
                val investment = view as ActivityMyInvestment
                val sessionId = investment.presenter.getSessionId()
                val marketType = investment.marketType
                val isBond = marketType != null &&
                        marketType == WidgetContentHtml.MarketTypeEnum.BOND.value
                // The fund check runs only when the type is not bond, so a bond type never reaches
                // it.
                val isFund = if (isBond) {
                    false
                } else {
                    val marketType2 = investment.marketType
                    marketType2 != null &&
                            marketType2 == WidgetContentHtml.MarketTypeEnum.FUND.value
                }
                // A null or unmatched market type falls through to the stock page.
                val marketUrl = when {
                    isBond -> "https://invest.example/wvt_bond/"
                    isFund -> "https://invest.example/wvt_fund/"
                    else -> "https://invest.example/wvt_stock/"
                }
                // The chosen market URL and extra form the nextUrl parameter as they are, with no
                // encoding.
                val url = backendUrl("https://connect.example/jump/out?ui=apps&nextUrl=${marketUrl}${extra as String?}")
                // The same sessionid value is written for both the connect URL and the news URL.
                investment.cookieManager.setCookie(
                    backendUrl("https://connect.example"),
                    "sessionid=$sessionId"
                )
                investment.cookieManager.setCookie(
                    backendUrl("https://invest.example/wvt_news/"),
                    "sessionid=$sessionId"
                )
                // The cookies are flushed before loadUrl so they are persisted when the page's
                // requests start.
                investment.cookieManager.flush()
                val binding = view.binding
                binding.content.webview.loadUrl(url)
            }
            else -> {
                // The script result is a quoted number, e.g. "\"123.5\""
                val height = (value as String)
                    .trim('"')
                    .toFloatOrNull()
                // A result that does not parse as a float, such as an empty string, gives null,
                // and then no rescale is posted.
                if (height != null) {
                    val heightValue = height
                    val htmlContent = extra as WidgetWrapContentHtml
                    val webView = (view as WebView)
                    // Posting queues the rescale on the WebView's message queue instead of running
                    // it inside this callback.
                    webView.post(ViewScaleRunnable(heightValue, htmlContent, webView))
                }
            }
        }
    }
}
