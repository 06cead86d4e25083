/*
 * Handles a Boolean callback without reading the value and chooses its work by the action code.
 * Action 0 asks the presenter to fetch a session for the activity's stock code. Any other action
 * writes the current session id as a cookie for the connect URL and the news URL, flushes, and
 * loads a jump URL whose nextUrl is the fixed news page.
 */
package app.actions

import android.webkit.ValueCallback
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.repository.remote.backendUrl

class SessionCookieCallback(val investment: ActivityMyInvestment, val action: Int) :
    ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
        val investment = investment
        when (action) {
            0 -> {
                investment.presenter.fetchSession(investment.stockCode)
            }
            else -> {
                // The session id is read when the callback fires, not when the callback is built.
                val sessionId = investment.presenter.getSessionId()
                investment.cookieManager.setCookie(
                    backendUrl("https://connect.example"),
                    "sessionid=$sessionId"
                )
                investment.cookieManager.setCookie(
                    backendUrl("https://invest.example/wvt_news/"),
                    "sessionid=$sessionId"
                )
                // Flushing before loadUrl persists both cookies before the jump page requests
                // start.
                investment.cookieManager.flush()
                val binding = investment.binding
                val url =
                    backendUrl("https://connect.example/jump/out?ui=apps&nextUrl=https://invest.example/wvt_news/")
                binding.content.webview.loadUrl(url)
            }
        }
    }
}
