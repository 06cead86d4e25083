/*
 * Runs once the old cookies are removed: it sets the comment cookie built from the user session
 * and app session id on url, flushes, and then calls the listener.
 */
package app.imagecache

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.utilities.UtilCookies

/**
 * Once the old session cookies are gone, sets the comment cookie of the signed-in user on url and
 * tells the listener, which then loads the page.
 */
class SessionCookieRemovalCallback(
    val cookieManager: CookieManager,
    val url: String,
    val userSession: ModelUserSession,
    val appSessionId: String,
    val listener: UtilCookies.CookieCommentAddedListener
) : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
        // The removal result is ignored; the cookie is set either way.
        cookieManager.setCookie(url, UtilCookies.setCookie(userSession, appSessionId))
        // Flushed before the listener runs, so the cookie is stored first.
        cookieManager.flush()
        listener.onCookieCommentAddedListener()
    }
}
