/*
 * Runs after the old cookies are removed: it builds one session cookie from the user session and
 * app session id, sets it on three URLs, flushes, and only then calls the listener.
 */
package app.imagecache

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.utilities.UtilCookies

/**
 * Same as SessionCookieRemovalCallback for the investment pages: the cookie goes on all three
 * URLs before the listener is told.
 */
class MyInvestCookieRemovalCallback(
    val cookieManager: CookieManager,
    val urlDetik: String,
    val userSession: ModelUserSession,
    val appSessionId: String,
    val urlDetikConnect: String,
    val megaUrl: String,
    val listener: UtilCookies.CookieCommentAddedListener
) : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
        // The result value is not read, so the cookie is set whether or not anything was removed;
        // it is built once, so all three URLs get the same value.
        val cookie = UtilCookies.setCookie(userSession, appSessionId)
        cookieManager.setCookie(urlDetik, cookie)
        cookieManager.setCookie(urlDetikConnect, cookie)
        cookieManager.setCookie(megaUrl, cookie)
        // flush writes the cookies to storage before the listener runs.
        cookieManager.flush()
        listener.onCookieCommentAddedListener()
    }
}
