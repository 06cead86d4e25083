/*
 * Builds session cookie strings that carry a user's profile fields and an app session id, and
 * drives the WebView CookieManager. Both set methods turn on cookies, including third-party ones
 * for the given WebView. They then start an asynchronous removal of session cookies. Whatever
 * follows the removal is handed to a callback object, which receives the manager, the URLs, the
 * session, the id and the listener. removeAllCookies clears every cookie through its own callback.
 */
package com.dalvolia.indonesia.utilities

import android.webkit.CookieManager
import android.webkit.WebView
import app.imagecache.CookieRemovalCallback
import app.imagecache.MyInvestCookieRemovalCallback
import app.imagecache.SessionCookieRemovalCallback
import com.dalvolia.indonesia.model.ModelUserSession
import java.net.URLEncoder

class UtilCookies {

    companion object {
        /**
         * A null session, or a null field, is appended as the text null, because that is how
         * StringBuilder writes null. The finished string is URL-encoded as a whole, so the
         * separators are escaped too: & becomes %26, = becomes %3D, and the literal %20 between
         * the names becomes %2520.
         */
        fun setCookie(userSession: ModelUserSession?, appSessionId: String): String {
            val usernameString = userSession?.username
            val namaDepanString = userSession?.first_name
            val namaAkhirString = userSession?.last_name
            val idString = userSession?.id
            val emailString = userSession?.email
            val fotoString = userSession?.avatar

            val stringBuilder = StringBuilder()
                .append("dts-=_d=.&us=")
                .append(usernameString)
                .append("&un=")
                .append(namaDepanString)
                .append("%20")
                .append(namaAkhirString)
                .append("&ui=")
                .append(idString)
                .append("&em=")
                .append(emailString)
                .append("&pi=")
                .append(fotoString)
                .append("&sid=")
                .append(appSessionId)

            return URLEncoder.encode(stringBuilder.toString(), "UTF-8")
        }

        /**
         * Unlike setCookie, this returns the raw unencoded string. For a null session it returns a
         * fixed template with empty values and no sid part. Example: first name Ana and last name
         * Sari give un=Ana%20Sari.
         */
        fun buildSessionCookie(session: ModelUserSession?, appSessionId: String): String {
            if (session == null) {
                return "dts-=_d=.&us=&un=&ui=&em=&pi="
            }

            val usernameString = session.username
            val firstNameString = session.first_name
            val lastNameString = session.last_name
            val idString = session.id
            val emailString = session.email
            val fotoString = session.avatar

            return StringBuilder()
                .append("dts-=_d=.&us=")
                .append(usernameString)
                .append("&un=")
                .append(firstNameString)
                .append("%20")
                .append(lastNameString)
                .append("&ui=")
                .append(idString)
                .append("&em=")
                .append(emailString)
                .append("&pi=")
                .append(fotoString)
                .append("&sid=")
                .append(appSessionId)
                .toString()
        }

        fun setCookieComment(
            mUrl: String,
            userSession: ModelUserSession,
            mWebView: WebView,
            mSessionCookiesRemoved: CookieCommentAddedListener,
            appSessionId: String
        ) {
            // CookieManager is a process-wide singleton, so these settings reach every WebView in
            // the app.
            val cookieManager = CookieManager.getInstance()
            cookieManager.run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(mWebView, true)
                // This method returns before removal finishes; the listener is handed to the
                // callback rather than called here.
                removeSessionCookies(
                    SessionCookieRemovalCallback(
                        this,
                        mUrl,
                        userSession,
                        appSessionId,
                        mSessionCookiesRemoved
                    )
                )
            }
        }

        fun setCookieMyInvest(
            urlDetik: String,
            urlDetikConnect: String,
            userSession: ModelUserSession,
            mWebView: WebView,
            mSessionCookiesRemoved: CookieCommentAddedListener,
            appSessionId: String,
            megaUrl: String
        ) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(mWebView, true)
                // Same flow as setCookieComment, with two more URLs passed on to the removal
                // callback.
                removeSessionCookies(
                    MyInvestCookieRemovalCallback(
                        this,
                        urlDetik,
                        userSession,
                        appSessionId,
                        urlDetikConnect,
                        megaUrl,
                        mSessionCookiesRemoved
                    )
                )
            }
        }

        fun removeAllCookies() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.run {
                setAcceptCookie(true)
                // Removal is asynchronous, so cookies may still exist right after this returns.
                removeAllCookies(CookieRemovalCallback(0))
            }
        }
    }

    interface CookieCommentAddedListener {
        fun onCookieCommentAddedListener()
    }

}
