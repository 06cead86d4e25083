/*
 * Shows one market (stocks, currencies, commodities or bonds) as a WebView page built from bundled
 * HTML, with a list of related articles under it. newInstance puts the ModelMarket into the
 * arguments. onCreate reads it back, notes night mode, injects dependencies and attaches the
 * presenter. onViewCreated builds the list and adapter, sets up the WebView and loads the HTML.
 * When the page finishes, the WebViewClient asks the presenter to search news by market title, and
 * the presenter's showResult fills the adapter. The string resource id in marketModel.name picks
 * the HTML file, page URL, titles and tracking key everywhere.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import app.dispatch.IntentParcelableHelper
import app.presenter.tasks.SwitchRunnable
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.FragmentMarketListWebBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceSearchCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewMarketDetail
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMarket
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.utilities.HtmlContentProvider
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import java.util.Locale
import javax.inject.Inject
import kotlin.text.Regex

class FragmentMarketWebList : FragmentBase(),
    ViewMarketDetail,
    ControllerScroll.PageListener,
    SwipeRefreshLayout.OnRefreshListener,
    InterfaceSearchCollection {

    /**
     * True between onResume and onPause; showResult copies it into the adapter's visibility, and
     * onResume uses it with isWebLoaded to start the initial tracking.
     */
    private var isResumed = false
    /**
     * Set by loadMarketHtml and never reset, so after the first load it stays true for the
     * fragment's life.
     */
    private var isWebLoaded = false
    /**
     * Assigned only when the arguments hold a ModelMarket; every later read of marketModel.name
     * throws if the fragment was created without one.
     */
    private lateinit var marketModel: ModelMarket
    /**
     * Non-null only from onCreateView until onDestroyView, so the !! accesses below must run
     * inside that window.
     */
    private var viewBinding: FragmentMarketListWebBinding? = null
    internal lateinit var controllerScroll: ControllerScroll
    internal lateinit var adapterCollectionRelated: AdapterCollectionRelated

    @Inject
    lateinit var presenterMarket: PresenterMarketDetail

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    @Inject
    lateinit var htmlContentProvider: HtmlContentProvider

    private var screenName = ""
    private val skipInitialVisible = true
    private var isDarkMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // 1. Detect Dark Mode state
        val currentNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Masks the night bits of uiMode; an undefined or unknown value is treated as light mode.
        isDarkMode = when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> false  // Night mode is not active
            Configuration.UI_MODE_NIGHT_YES -> true  // Night mode is active
            else -> false
        }
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Both branches read the "market" key written by newInstance; on older APIs the safe
            // cast turns a missing or wrong-typed value into null, leaving marketModel unset.
            val market = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentParcelableHelper.readParcelable<ModelMarket>(it)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("market") as? ModelMarket
            }
            if (market != null) {
                marketModel = market
            }
        }

        (activity as? ActivityBase)?.componentActivity?.inject(this)
        // Attached as soon as injection has run; onViewCreated attaches again for each new view,
        // and onDestroyView detaches.
        presenterMarket.attachView(this)
    }

    override fun showWatchlist(data: ArrayList<ModelWatchlistContentData>?) {}

    override fun showAuthentication() {}

    override fun showErrorWatchlist(error: String?) {}

    override fun onRecommendationSeeAll() {}

    override fun onSearchHistoryRemoved(history: String?) {}

    override fun onSearchHistorySelected(history: String?) {}

    /**
     * The presenter is told first; then the local flag is flipped and only that row is redrawn, so
     * position must be the adapter position of content.
     */
    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        presenterMarket.bookmark(content)
        content.bookmark = true
        adapterCollectionRelated.notifyItemChanged(position)
        Toast.makeText(activity?.baseContext, R.string.bookmark_added, Toast.LENGTH_SHORT)
            .show()
        sendBookmarkAnalytics(content, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        viewBinding = FragmentMarketListWebBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenterMarket.detachView()
        // Clears the adapter's record of initial tracking events; a fresh adapter is built in the
        // next onViewCreated.
        adapterCollectionRelated.initialByteDanceEvents.clear()
        viewBinding = null
    }

    override fun onLoadMore() {

    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Marks the list hidden while the fragment is not in the foreground.
        adapterCollectionRelated.isVisible = false
    }

    override fun onRefresh() {
        // Posts the SwitchRunnable to the list's queue, so it runs on the UI thread after the
        // current frame rather than inside this callback.
        viewBinding!!.viewCollectionRecyclerviewMarketList.post(SwitchRunnable(this, 8))
        // 2. Reload HTML with correct class when refreshing
        loadMarketHtml()
        // The spinner stops at once, not when the page or news search finishes.
        viewBinding!!.viewMarketListSwipeRefresh.isRefreshing = false
    }

    override fun onRelatedStockClicked(stock: String) {
        // Falls back to an empty tag when getMarketTitle returns null because the fragment is
        // detached.
        requireContext().toMarketDetail(stock.getQuoteURL(), marketTag = getMarketTitle() ?: "")
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (::adapterCollectionRelated.isInitialized && !skipInitialVisible) adapterCollectionRelated.isVisible = true

        // Lowercases, then capitalises the first letter; for example "BONDS" becomes "bonds" and
        // then "Bonds", giving "Market Data/Bonds" for Firebase.
        var name = requireContext().getString(marketModel.name).lowercase(Locale.ROOT)
        if (name.isNotEmpty()) {
            name = name[0].titlecase() + name.substring(1)
        }
        // This local shadows the field; the field is filled from getMarketTitle on the next lines,
        // so the two trackers may get different names.
        val screenName = String.format("Market Data/%s", name)
        firebaseAnalyticHelper.trackScreenView(screenName)
        this.screenName = "Market Data/%s".format(getMarketTitle())
        utilAnalyticTracker.setScreen(this.screenName)

        // onViewCreated runs before onResume and calls loadMarketHtml, so on a normal first resume
        // both flags hold and tracking starts.
        if (::adapterCollectionRelated.isInitialized && isResumed && isWebLoaded) {
            adapterCollectionRelated.startInitialByteDanceTracking()
        }
    }

    override fun onSeeAllClicked(sectionType: Long, contents: ArrayList<Article>?) {}

    override fun onSeeAllClickedWithContent(program: ArticleList) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenterMarket.attachView(this)

        val context = activity?.baseContext
        val layoutManager = LinearLayoutManager(context)
        val decorationLine = ControllerDecorationLine(context, R.drawable.drawable_divider)

        controllerScroll = ControllerScroll(layoutManager, this)

        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // A tracking key per market kind; any other market gets null.
        val byteDanceNews: String? = when (marketModel.name) {
            R.string.market_stocks -> "apps\$##\$marketdata\$##\$stocknews\$##\${{ nomor urut }}"
            R.string.market_currencies -> "apps\$##\$marketdata\$##\$currencynews\$##\${{ nomor urut }}"
            R.string.market_commodities -> "apps\$##\$marketdata\$##\$commoditiesnews\$##\${{ nomor urut }}"
            R.string.market_bonds -> "apps\$##\$marketdata\$##\$bondsnews\$##\${{ nomor urut }}"
            else -> null
        }
        // A new adapter is made for every view creation and owns the related-article list.
        adapterCollectionRelated =
            AdapterCollectionRelated(byteDanceSpm = byteDanceNews)
        viewBinding!!.viewMarketListSwipeRefresh.setOnRefreshListener(this)
        viewBinding!!.viewCollectionRecyclerviewMarketList.addItemDecoration(decorationLine)
        viewBinding!!.viewCollectionRecyclerviewMarketList.addOnScrollListener(controllerScroll)
        viewBinding!!.viewCollectionRecyclerviewMarketList.layoutManager = layoutManager
        viewBinding!!.viewCollectionRecyclerviewMarketList.adapter = adapterCollectionRelated
        adapterCollectionRelated.interfaceContentCollection = this

        // Called after the adapter and listener are wired, so early presenter callbacks find them
        // in place.
        presenterMarket.viewCreated()

        val webSettings = viewBinding!!.marketWebView.settings
        // Appends an app marker to the WebView's own user agent so the pages can tell the app
        // apart; clearCache(true) also drops disk-cached files.
        val originalUa = webSettings.userAgentString
        val newUaString = "$originalUa portalnetwork/marketnews/android 2.9.2"
        viewBinding!!.marketWebView.clearCache(true)
        viewBinding!!.marketWebView.settings.userAgentString = newUaString
        viewBinding!!.marketWebView.settings.javaScriptEnabled = true
        viewBinding!!.marketWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The client must be set before loadMarketHtml, since its onPageFinished starts the news
        // search.
        viewBinding!!.marketWebView.webViewClient = webViewClient
        viewBinding!!.marketWebView.webChromeClient = WebChromeClient()

        loadMarketHtml()
    }

    private fun loadMarketHtml() {
        // An unknown market gets an empty string and so a blank page.
        val htmlContent = when (marketModel.name) {
            R.string.market_stocks -> htmlContentProvider.getHtmlByFileName("stocks.html")
            R.string.market_currencies -> htmlContentProvider.getHtmlByFileName("currencies.html")
            R.string.market_commodities -> htmlContentProvider.getHtmlByFileName("commodities.html")
            R.string.market_bonds -> htmlContentProvider.getHtmlByFileName("bonds.html")
            else -> ""
        }
        // The base URL lets relative links in the bundled HTML resolve against that site. Every
        // "darkModeClass" placeholder becomes "dark" in night mode or is removed, so
        // class="darkModeClass" ends as class="dark" or class="".
        viewBinding!!.marketWebView.loadDataWithBaseURL(
            "https://www.marketnews.example/",
            htmlContent.replace("darkModeClass", if (isDarkMode) "dark" else ""),
            "text/html",
            "utf-8",
            null
        )
        // The title tracks the current list, so on first load it stays invisible until showResult
        // adds items.
        updateSectionTitle()
        isWebLoaded = true
    }

    override fun showSuccessLoadData() {
        // Redraws only the adapter's last row.
        adapterCollectionRelated.notifyItemChanged(adapterCollectionRelated.itemCount - 1)
    }

    override fun showResult(resultList: Collection<Article>?, metadata: ModelMetadata?) {
        // The list counts as visible only while the fragment is resumed.
        adapterCollectionRelated.isVisible = isResumed
        viewBinding!!.viewMarketListSwipeRefresh.isEnabled = true
        adapterCollectionRelated.collectionRelatedList.clear()
        if (resultList != null) {
            val collectionRelatedList = adapterCollectionRelated.collectionRelatedList
            // Numbers articles from 0 in result order before they are copied into the adapter's
            // list.
            resultList.forEachIndexed { index, article ->
                article.articleNo = index
            }
            collectionRelatedList.addAll(ArrayList(resultList))
        }
        updateSectionTitle()
        // A full rebind, because the whole list was replaced.
        adapterCollectionRelated.notifyDataSetChanged()
    }

    override fun changeLoginStatus() {}

    override fun onContentUnBookmarked(content: Article, position: Int) {
        presenterMarket.unBookmark(content)
        content.bookmark = false
        adapterCollectionRelated.notifyItemChanged(position)
        Toast.makeText(activity?.baseContext, R.string.bookmark_removed, Toast.LENGTH_SHORT)
            .show()
        sendBookmarkAnalytics(content, false)
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        requireContext().shareArticle(content)
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {}

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Runs after every load, including a pull-to-refresh reload, so each finished page starts
        // a new news search; nothing is searched when the title is null.
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            getMarketTitle()?.let {
                presenterMarket.searchForNewsMarket(it)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        // Returns true for every URL, so the WebView never navigates itself. The market's own page
        // URL is ignored, and any other link opens a separate screen.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            val targetUrl: String? = when (marketModel.name) {
                R.string.market_stocks -> URL_STOCKS
                R.string.market_currencies -> URL_CURRENCIES
                R.string.market_commodities -> URL_COMMODITIES
                R.string.market_bonds -> URL_BONDS
                else -> null
            }
            if (url != targetUrl) {
                val patternActivity = Regex(".*marketnews.example/.+/(\\d+)-(\\d+)-(\\d+)/.+")
                val patternActivityNew = Regex(".*mn.example/(\\d+)")

                return if (patternActivity.matches(url) || patternActivityNew.matches(url)) {
                    requireContext().toNewDetail(
                        url,
                        origin = "Market Data",
                        flag = Intent.FLAG_ACTIVITY_NO_HISTORY,
                        action = "action_detail_article"
                    )
                    true
                } else {
                    // Any other link opens as market detail; nothing happens when the fragment has
                    // no context.
                    context?.toMarketDetail(url, marketTag = getMarketTitle() ?: "")
                    true
                }
            }
            return true
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onContentSelected(
        content: Article,
        isUsingDarkTheme: Boolean,
        collectionType: Int?
    ) {
        // Blank URLs and titles are dropped, so indexes in these lists can differ from adapter
        // positions.
        val listURL =
            adapterCollectionRelated.collectionRelatedList.map { it.url.orEmpty() }
                .filter { it.isNotEmpty() }
        val listTitle =
            adapterCollectionRelated.collectionRelatedList.map { it.title.orEmpty() }
                .filter { it.isNotEmpty() }

        // Click position start from 1
        val position = listURL.indexOf(content.url) + 1
        // indexOf gives -1 for a URL not in the list, so the position becomes 0.
        val label = marketModel.newsLabel
        // The third URL in the list gives "tap artikel 3"; a URL that is not found gives "tap
        // artikel 0".
        val actionName = "tap artikel %d".format(position)
        val location = "market data"
        val itemID = requireContext().getString(marketModel.name).lowercase()
        val user = content.title.toString()
        // The detail screen opens only when the article has a URL, but the analytics event below
        // is sent either way.
        if (content.url != null) {
            requireContext().run {
                toArticleDetail(
                    content,
                    isDarkMode = isUsingDarkTheme,
                    urlList = ArrayList(listURL),
                    titleList = ArrayList(listTitle),
                    origin = "Market Data",
                    action = "action_detail_article"
                )
            }
        }
        firebaseAnalyticHelper.trackEvent(
            label,
            actionName,
            itemID,
            location,
            user,
        )
    }

    private fun getMarketTitle(): String? {
        // Maps the market id to its display name, with market_data for others; returns null when
        // the fragment is detached.
        val marketName = context?.getString(
            when (marketModel.name) {
                R.string.market_stocks -> R.string.marketName_stocks
                R.string.market_currencies -> R.string.marketName_currencies
                R.string.market_commodities -> R.string.marketName_commodities
                R.string.market_bonds -> R.string.marketName_bonds
                else -> R.string.market_data
            }
        )
        return marketName
    }

    private fun updateSectionTitle() {
        // INVISIBLE keeps the title's space in the layout, so the list does not jump when the
        // title appears.
        viewBinding!!.textViewSectionTitleMarketList.visibility =
            if (adapterCollectionRelated.collectionRelatedList.isEmpty()) View.INVISIBLE
            else View.VISIBLE
        viewBinding!!.textViewSectionTitleMarketList.text = context?.getString(
            when (marketModel.name) {
                R.string.market_stocks -> R.string.market_data_stocks_related_header
                R.string.market_currencies -> R.string.market_data_currencies_related_header
                R.string.market_commodities -> R.string.market_data_commodities_related_header
                R.string.market_bonds -> R.string.market_data_bonds_related_header
                else -> R.string.market_data
            }
        )
    }

    private fun sendBookmarkAnalytics(article: Article?, isBookMarked: Boolean) {
        // A null article or null fields are formatted as the text "null" in the channel/id/title
        // label.
        utilAnalyticTracker.setAction(
            "Bookmark",
            if (isBookMarked) {
                "News Feed/Add Bookmark"
            } else {
                "News Feed/Remove Bookmark"
            },
            "%s/%s/%s".format(
                article?.namaKanal,
                article?.newsId,
                article?.title,
            )
        )
    }

    companion object {
        /**
         * These are compared with each clicked URL in shouldOverrideUrlLoading to find the
         * market's own page.
         */
        const val URL_STOCKS = "https://www.marketnews.example/market-data"
        const val URL_CURRENCIES = "https://www.marketnews.example/market-data/currencies"
        const val URL_COMMODITIES = "https://www.marketnews.example/market-data/commodities"
        const val URL_BONDS = "https://www.marketnews.example/market-data/bonds"

        /**
         * Stores the market under "market", the key that onCreate reads back.
         */
        fun newInstance(marketModel: ModelMarket): FragmentMarketWebList {
            val fragment = FragmentMarketWebList()
            val args = Bundle()
            args.putParcelable("market", marketModel)
            fragment.arguments = args
            return fragment
        }
    }
}
