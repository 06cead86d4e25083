/*
 * Shows one piece of content in a WebView and reports its screen views and bookmark taps to
 * analytics. newInstance puts a ModelContent into the arguments. onViewCreated injects
 * dependencies, then setupContent attaches the presenter, reads that content back and loads its
 * titles url into the WebView. The presenter answers through the ViewContentWeb methods, which set
 * the bookmark icon, store monetize slots and show bookmark toasts; banner ads come in through
 * onBannerAdLoaded. Screen tracking needs both the started and visibleToUser flags, so it runs
 * only once the fragment has started and is marked visible.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentWeb
import com.dalvolia.indonesia.feature.viewlayer.ViewContentWeb
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.google.android.gms.ads.admanager.AdManagerAdView

import javax.inject.Inject

import kotlin.jvm.JvmField

class FragmentContentWeb : FragmentContentBase(), ViewContentWeb, FetcherBannerAd.BannerAdListener{

    companion object {

        const val LAYOUT_RESOURCE = R.layout.fragment_content_web
        const val CLASS_TAG = "Fragment Content Feed"

        /**
         * Stores the content under "argument_content", the key setupContent reads back, so a
         * recreated fragment gets the same content from its arguments.
         */
        fun newInstance(
                content: ModelContent
        ): FragmentContentWeb {

            val fragmentContentFeed = FragmentContentWeb()

            val bundle = Bundle()

            bundle.putParcelable("argument_content", content)

            fragmentContentFeed.arguments = bundle

            return fragmentContentFeed

        }

    }

    /**
     * Copied from contentData.titles in setupContent; while webUrl is null the WebView loads
     * nothing.
     */
    var webUrl: String? = null

    var title: String? = null

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenterContentWeb: PresenterContentWeb

    /**
     * Set in onStart and checked with visibleToUser in setUserVisibleHint, so tracking never fires
     * before the fragment has started.
     */
    var started: Boolean = false

    /**
     * Updated by setUserVisibleHint; onResume tracks the screen only while this is true.
     */
    var visibleToUser: Boolean = false

    override var contentData: ModelContent? = null

    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    var optionsMenu: Menu? = null
    /**
     * Replaced as a whole by showMonetizeSpace, so it always holds only the presenter's latest
     * list.
     */
    var monetizeList: ArrayList<ModelMonetize> = ArrayList()

    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {
        // Only the banner for position 24 is placed here. The container is emptied first, so a
        // later banner replaces the old one rather than stacking under it.
        if (pos == 24) {
            requireView().findViewById<LinearLayout?>(R.id.view_monetize_banner_container)?.removeAllViews()
            requireView().findViewById<LinearLayout?>(R.id.view_monetize_banner_container)?.addView(bannerAdsView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // We inflate the layout resource
        val view = inflater.inflate(LAYOUT_RESOURCE, container, false)

        return view

    }

    override fun onDestroyView() {

        // Paired with attachView in setupContent; detaching before super keeps the presenter from
        // calling view methods once the views are gone.
        presenterContentWeb.detachView()

        super.onDestroyView()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_item_bookmark) {

            // The presenter toggles the bookmark first, and the analytics event below is then
            // built from the content's hasBookmarked flag.
            presenterContentWeb.contentBookmarked()

            contentData?.let {

                // Estimates the count after the toggle from the presenter's collection size. With
                // 5 stored items and hasBookmarked true, 4 is sent; otherwise 6 is sent.
                val bookmarkCount = if (it.hasBookmarked == true) {
                    presenterContentWeb.collectionPersistance.size - 1
                } else {
                    presenterContentWeb.collectionPersistance.size + 1
                }

                firebaseAnalyticHelper.trackEventBookmark(
                    "bookmark",
                    "tap unbookmark",
                    "detail artikel",
                    it.articleType,
                    it.id?.channelId,
                    null,
                    bookmarkCount,
                    it.screenName,
                    it.keyword
                )
            }

        }

        // Returns true for every item, so each selection counts as handled here.
        return true

    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // Kept so showBookmarkIndicator can find the bookmark item; menuPrepared then lets the
        // presenter push the current bookmark state into it.
        optionsMenu = menu

        presenterContentWeb.menuPrepared()

    }

    override fun onResume() {

        super.onResume()

        if (visibleToUser){

            trackDetailScreen()

        }

    }

    override fun onStart() {

        super.onStart()

        started = true

    }

    /**
     * Injection must come before setupContent, because the lateinit presenter and helper are used
     * there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? ActivityBase)?.componentActivity?.inject(this)

        setupContent()

    }

    fun setupContent() {

        presenterContentWeb.attachView(this)

        // Read after attachView, so the presenter is already attached when viewCreated hands it
        // the content.
        contentData = arguments?.getParcelable("argument_content")

        contentData?.let {

            presenterContentWeb.viewCreated(it)

        }
        
        this.title = contentData?.titles?.title

        this.webUrl = contentData?.titles?.url

        // Runs last because it loads webUrl, which the line above sets.
        initializeWebView()
        
    }

    fun trackContentOpen(content: ModelContent, rawBufferSeekData: String?) {

        // The screen path depends on origin. Company Update uses focus name, news id, title and a
        // fixed suffix; any other origin uses channel, subchannel, news id and title.
        // String.format prints a null field as "null".
        val isCompanyUpdate = origin == "Company Update"

        if (isCompanyUpdate) {

            utilAnalyticTracker?.setScreen("%s/%s/%s/Company Update".format(content.focus?.name, content.id?.newsId, content.titles?.title))

        } else {

            utilAnalyticTracker?.setScreen("%s/%s/%s/%s".format(content.channelName, content.subChannelName, content.id?.newsId, content.titles?.title))
            
        }

        // Only push-notification opens also send an open-click action and pass the raw intent data
        // to the presenter.
        if (origin == "Push Notification") {

            utilAnalyticTracker?.setAction("Push Notification", "Open Click", "%s".format( content.url))

            presenterContentWeb.appOpenFromNotification(rawBufferSeekData)

        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initializeWebView() {
        with(requireView()){
            // Clearing the cache and form data and turning caching off makes each visit fetch the
            // page fresh.
            this.findViewById<WebView?>(R.id.view_browser_webview)?.clearCache(true)
            this.findViewById<WebView?>(R.id.view_browser_webview)?.clearFormData()
            this.findViewById<WebView?>(R.id.view_browser_webview)?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            this.findViewById<WebView?>(R.id.view_browser_webview)?.settings?.javaScriptEnabled = true
            this.findViewById<WebView?>(R.id.view_browser_webview)?.settings?.loadWithOverviewMode = true
            this.findViewById<WebView?>(R.id.view_browser_webview)?.settings?.builtInZoomControls = true
            this.findViewById<WebView?>(R.id.view_browser_webview)?.settings?.displayZoomControls = false
            this.findViewById<WebView?>(R.id.view_browser_webview)?.settings?.domStorageEnabled = true
            this@FragmentContentWeb.webUrl?.let {
                this.findViewById<WebView?>(R.id.view_browser_webview)?.loadUrl(it)
            }
            this.findViewById<WebView?>(R.id.view_browser_webview)?.webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, progress: Int) {

                    super.onProgressChanged(view, progress)

                }
            }

            this.findViewById<WebView?>(R.id.view_browser_webview)?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    // Swaps in the bundled error page only when the failing URL is the page's own
                    // URL, so a failed subresource keeps the page in place.
                    if (failingUrl == view?.url) {
                        this@FragmentContentWeb.requireView().findViewById<WebView?>(R.id.view_browser_webview)?.loadUrl("file:///android_asset/web_error_browser.html")
                    }
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }
            }
        }
    }

    fun trackDetailScreen() {

        contentData?.let {

            // Plain let, not ?.let, so trackContentOpen still runs with null when the intent has
            // no "id" extra.
            activity?.intent?.getStringExtra("id").let { it1 -> trackContentOpen(it, it1) }

            firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0))

        }

    }

    /**
     * Records visibility, but tracks here only after onStart; before that, onResume does the
     * tracking.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)

        visibleToUser = isVisibleToUser

        if (visibleToUser && started) {

            trackDetailScreen()

        }

    }

    override fun showBookmarkIndicator(bookmarkIndicator: Boolean) {

        val menuItem = optionsMenu?.findItem(R.id.menu_item_bookmark)

        // A filled star marks bookmarked content and an outlined star marks content that is not
        // bookmarked.
        menuItem?.setIcon(
            if (bookmarkIndicator) {
                R.drawable.ic_star_white_24dp
            } else {
                R.drawable.ic_star_border_white_24dp
            }
        )

    }

    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        this.monetizeList.clear()
        this.monetizeList.addAll(monetizeList)
    }

    override fun showSuccessBookmarkMessage() {

        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

        // Sends the add-bookmark action with channel name, news id and title joined by slashes;
        // any null field prints as "null".
        utilAnalyticTracker?.setAction("Bookmark", "Detail Artikel/Add Bookmark", "%s/%s/%s".format(contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title))

    }

    override fun showSuccessUnbookmarkMessage() {

        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()

        // The same path as the add action, under the remove-bookmark action name.
        utilAnalyticTracker?.setAction("Bookmark", "Detail Artikel/Remove Bookmark", "%s/%s/%s".format(contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title))

    }

}
