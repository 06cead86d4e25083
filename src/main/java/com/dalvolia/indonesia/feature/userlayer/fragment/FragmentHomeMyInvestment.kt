/*
 * Shows a web page in a WebView that receives the user's session as cookies before loading. The
 * presenter is attached in onCreate and detached in onDestroy. Each onResume sets mContentUrl and
 * calls createdView. showUserInfo writes cookies and passes this fragment as the listener whose
 * callback loads the page, while showEmptySession wipes cache and cookies and then loads it. The
 * WebViewClient hides the progress view when a page finishes and routes each link to the native
 * login, a logout, UtilURL or nowhere.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRest
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeMyInvestment
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.UtilCookies
import com.dalvolia.indonesia.utilities.UtilURL
import javax.inject.Inject

class FragmentHomeMyInvestment : FragmentBase(), ViewHomeMyInvestment, SwipeRefreshLayout.OnRefreshListener,
    ControllerScroll.PageListener, UtilCookies.CookieCommentAddedListener {
    /**
     * The !! only guards the lookup; requireView already throws IllegalStateException when there
     * is no view.
     */
    private val myInvestmentWebView: WebView get() = requireView().findViewById<WebView>(R.id.myInvestmentWebView)!!
    /**
     * Nullable through view?, so WebViewClient callbacks that arrive after the view is gone do
     * nothing.
     */
    private val linearLayoutWebviewMyInvestment: View? get() = view?.findViewById(R.id.linearLayoutWebviewMyInvestment)
    private val viewMyInvestment_progress_container: View? get() = view?.findViewById(R.id.viewMyInvestment_progress_container)


    companion object {
        var LAYOUT_RESOURCE = R.layout.fragment_home_my_investment
        var CLASS_TAG = "Fragment Home My Investment"
    }

    /**
     * Set in onResume, and read by showEmptySession, showUserLogout and
     * onCookieCommentAddedListener, so those must not run before the first onResume.
     */
    lateinit var mContentUrl: String

    @Inject
    lateinit var presenterHomeMyInvestment: PresenterHomeMyInvestment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as ActivityBase).componentActivity?.inject(this)
        // Attached before any view exists, so a callback that reaches myInvestmentWebView before
        // onCreateView would throw.
        presenterHomeMyInvestment.attachView(this)


    }

    override fun onResume() {
        super.onResume()
        // Assigned before createdView so that callbacks triggered by it can already load
        // mContentUrl.
        mContentUrl = backendUrl("https://trx.trading.example/wvt/")
        presenterHomeMyInvestment.createdView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(FragmentHomeMyInvestment.LAYOUT_RESOURCE, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val defaultUserAgent: String = myInvestmentWebView.settings.userAgentString + " examplenetwork/newsapp/android 1.7.7"

        // true also deletes the disk cache, so each new view starts with no cached pages.
        myInvestmentWebView.clearCache(true)

        myInvestmentWebView.clearFormData()
        myInvestmentWebView.settings.javaScriptEnabled = true
        myInvestmentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The webViewClient property is initialised during construction, so it is non-null by the
        // time onViewCreated runs.
        myInvestmentWebView.webViewClient = webViewClient
        myInvestmentWebView.settings.userAgentString = defaultUserAgent

    }

    // PRESENTER VIEWER

    override fun showSuccessLoadData() {

    }

    override fun showAuthentication() {

    }

    /**
     * Cache is cleared and cookies removed before the load, so the page opens without a session;
     * the null callback means no notice when removal completes.
     */
    override fun showEmptySession() {
        myInvestmentWebView.clearCache(true)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        myInvestmentWebView.loadUrl(mContentUrl)
    }

    override fun showUserInfo(userSession: ModelUserSession, appSessionId: String) {

        // This fragment is the listener, so onCookieCommentAddedListener loads the page after the
        // cookies are set.
        UtilCookies.setCookieMyInvest(
            ".portal.example", "connect.portal.example",
            userSession, myInvestmentWebView, this, appSessionId,
            backendUrl("https://trx.trading.example")

        )

    }

    override fun showUserLogout() {
        myInvestmentWebView.loadUrl(mContentUrl)
    }

    override fun changeLoginStatus() {

    }

    override fun onDestroy() {
        presenterHomeMyInvestment.detachView()
        super.onDestroy()
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCookieCommentAddedListener() {
        myInvestmentWebView.loadUrl(mContentUrl)
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("log for webview", url.toString())
            // Nothing in this class makes the progress container visible again, so the first
            // finished page hides it for good.
            viewMyInvestment_progress_container?.visibility = View.GONE
            linearLayoutWebviewMyInvestment?.requestLayout()

        }

        // Returning true stops the WebView from loading the URL, and false lets it load.
        override fun shouldOverrideUrlLoading(mOAuthWV: WebView, url: String): Boolean {
            if (url.startsWith("https") && url.startsWith("http")) {
                // For example, an https sign-in URL without signout opens the native login and is
                // blocked, while one containing signout logs the user out and still loads.
                if (url.contains("connect.portal.example/auth/") || url.contains("connect.portal.example/oauth/")) {
                    if (!url.contains("signout")) {
                        // context is the fragment's context and is null if the fragment has been
                        // detached.
                        ControllerRest().openLogin(
                            context,
                            backendUrl("https://connect.portal.example/oauth/authorize?ui=apps&clientId=YOUR_CLIENT_ID")
                        )
                        return true
                    }
                    presenterHomeMyInvestment.userLogout()
                    return false
                } else if (url.contains("connect.portal.example/auth/signout") || url.contains("connect.portal.example/oauth/signout")) {
                    presenterHomeMyInvestment.userLogout()
                    return false

                } else {
                    // Any other https URL is blocked and not loaded.
                    return true

                }

            } else {
                // URLs not starting with https are handed to UtilURL with the WebView's context
                // and are not loaded in the WebView.
                UtilURL.checkContentUrl(
                    mOAuthWV.context,
                    url
                )
                return true
            }
        }
    }

}
