/*
 * Shows one market quote. A WebView loads the quote's backend page, and each finished load does
 * two things: it starts the JavaScript meta chain, where MarketMetaCallback fills the market
 * fields on this activity, and it asks PresenterMarketDetail for news on stockCode, which returns
 * through showResult into the related list. The watchlist flow also runs through the presenter,
 * whose results call showAuthentication, showWatchlist, showErrorWatchlist or showSuccessLoadData.
 * Every dialog opened here is held in the single dialog field, so the next dialog or onDestroy can
 * close it. Injection must come before attachView, and attachView before any presenter call.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.ClickDispatcher
import app.actions.MarketDetailClickListener
import app.actions.MarketMetaCallback
import app.presenter.tasks.SwitchRunnable
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlistDialog
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.ActivityMarketDetailBinding
import com.dalvolia.indonesia.databinding.DialogAddToWatchlistBinding
import com.dalvolia.indonesia.databinding.DialogCreateWatchlistBinding
import com.dalvolia.indonesia.databinding.DialogWatchlistLoginBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceSearchCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import com.dalvolia.indonesia.feature.viewlayer.ViewMarketDetail
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.HtmlContentProvider
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import javax.inject.Inject

/**
 * Detail of one quote: its market page in a WebView (price, chart), the news about it, adding it
 * to a watchlist and, for stocks, the buy panel.
 *
 * Extras: "url" the market page, "name" the quote code, "analytic" the screen name, "hyperlink"
 * and "added" where it was opened from.
 */
class ActivityMarketDetail : ActivityBase(),
    ViewMarketDetail,
    ControllerScroll.PageListener,
    SwipeRefreshLayout.OnRefreshListener,
    InterfaceSearchCollection {

    /**
     * Attached in onCreate and detached in onDestroy; all news, bookmark and watchlist work goes
     * through it.
     */
    @Inject
    lateinit var presenterMarket: PresenterMarketDetail

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var htmlContentProvider: HtmlContentProvider

    /**
     * binding, controllerScroll and adapterCollectionRelated are set in onCreate; touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMarketDetailBinding
    lateinit var controllerScroll: ControllerScroll
    lateinit var adapterCollectionRelated: AdapterCollectionRelated

    // Filled from the page's market meta tags (MarketMetaCallback).
    var price: String = ""
    var changePercent: String = ""
    var changeValue: String = ""
    var marketType: String = ""
    /**
     * Starts as the "name" extra and is used in the toolbar title, the news search, the watchlist
     * insert and the tracker event; an empty code skips the news search.
     */
    var stockCode: String = ""
    var stockName: String = ""

    /**
     * Set once the buy panel is shown, so its show event is sent again on every resume.
     */
    var trackShowOnResume = false

    /**
     * True while the watchlist button asked for the user's watchlists.
     */
    var pendingWatchlistAdd = false

    /**
     * The one watchlist or login dialog currently tracked; dismissWatchlistDialog closes it and
     * resets it to null, so calling that twice is harmless.
     */
    var dialog: AlertDialog? = null

    /**
     * The raw "url" extra; it goes through backendUrl only when loaded, and an empty value means
     * no page is requested.
     */
    private var url: String = ""
    private var screenName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView and every other use of the @Inject fields, which
        // are lateinit.
        componentActivity?.inject(this)
        binding = ActivityMarketDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenterMarket.attachView(this)

        url = intent.getStringExtra("url").orEmpty()
        stockCode = intent.getStringExtra("name").orEmpty()
        // Without an "analytic" extra the screen name is built from the code, so "ABCD" gives
        // "Market Data/ABCD".
        screenName = intent.getStringExtra("analytic") ?: "Market Data/%s".format(stockCode)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The scroll controller reports paging to this activity through onLoadMore, which does
        // nothing here, so the list holds only the latest search result.
        controllerScroll = ControllerScroll(layoutManager, this)
        adapterCollectionRelated = AdapterCollectionRelated()
        adapterCollectionRelated.interfaceContentCollection = this
        binding.recyclerviewMarket.addItemDecoration(ControllerDecorationLine(this, R.drawable.drawable_divider))
        binding.recyclerviewMarket.addOnScrollListener(controllerScroll)
        binding.recyclerviewMarket.layoutManager = layoutManager
        binding.recyclerviewMarket.adapter = adapterCollectionRelated
        // The section title stays INVISIBLE, keeping its space, until showResult has at least one
        // article; the buy panel starts hidden.
        binding.textViewSectionTitle.visibility = View.INVISIBLE
        binding.buyContainer.visibility = View.GONE
        binding.viewMarketDetailSwipeRefresh.setOnRefreshListener(this)

        binding.viewMarketDetailBack.setOnClickListener(MarketDetailClickListener(this, 6))
        binding.viewMarketWatchlistButtonDetail.setOnClickListener(MarketDetailClickListener(this, 1))
        binding.viewMarketDetailName.text = stockCode

        presenterMarket.viewCreated()
        // The clients are installed before the first loadUrl so onPageFinished and link handling
        // cover the very first page.
        setupWebView()
        loadMarketPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.detailMarketWebView
        // The suffix is appended to the platform's default agent string rather than replacing it.
        webView.settings.userAgentString = webView.settings.userAgentString + " portalnetwork/marketnews/android 2.9.2"
        webView.settings.javaScriptEnabled = true
        // JavaScript must be on for evaluateJavascript to run the meta calls in onPageFinished;
        // DOM storage is turned on alongside it.
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished load, refresh included, so the progress view hides and
                // both the meta chain and the news search repeat each time.
                binding.viewMarketDetailProgressContainer.visibility = View.GONE
                // The meta chain starts with the name (step 4) and ends with the category (3).
                binding.detailMarketWebView.evaluateJavascript(
                    "reportMeta(\"market:name\")",
                    MarketMetaCallback(this@ActivityMarketDetail, 4)
                )
                if (stockCode.isNotEmpty()) presenterMarket.searchForNewsMarket(stockCode)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A missing request returns false, leaving the WebView to load as usual.
                val link = request?.url?.toString() ?: return false
                // Another quote opens its own detail; the page's own links stay here.
                if (link.contains("market-data") && link != url) {
                    toMarketDetail(link)
                    // Returning true stops the WebView from loading the link itself.
                    return true
                }
                return false
            }
        }
    }

    private fun loadMarketPage() {
        binding.viewMarketDetailProgressContainer.visibility = View.VISIBLE
        if (url.isNotEmpty()) binding.detailMarketWebView.loadUrl(backendUrl(url))
    }

    override fun onResume() {
        super.onResume()
        // Both analytics screens are set on every resume, so coming back from another screen
        // counts again.
        utilAnalyticTracker.setScreen(screenName)
        firebaseAnalyticHelper.trackScreenView(screenName)
        if (trackShowOnResume) sendByteDanceEvent(false)
    }

    override fun onDestroy() {
        // The dialog is closed before the presenter is detached so no dialog window outlives the
        // activity.
        dismissWatchlistDialog()
        presenterMarket.detachView()
        super.onDestroy()
    }

    override fun onRefresh() {
        // SwitchRunnable is posted to the list's queue so it runs on a later turn of the main
        // thread; the spinner stops at once, and the progress container shown by loadMarketPage
        // takes over.
        binding.recyclerviewMarket.post(SwitchRunnable(this, 2))
        loadMarketPage()
        binding.viewMarketDetailSwipeRefresh.isRefreshing = false
    }

    override fun onLoadMore() {}

    /**
     * Tracker event for the buy panel: CLICK when isClick is true, SHOW otherwise, always tagged
     * with the current stockCode.
     */
    fun sendByteDanceEvent(isClick: Boolean) {
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                eventName = if (isClick) DataRangersHelper.CLICK else DataRangersHelper.SHOW,
                spm = DataRangersHelper.SPM_INVESTMENT_MARKET_BUY,
                stockCode = stockCode
            )
        )
    }

    fun openLogin() {
        // Calls the package-level openLogin, fully qualified, with this activity.
        com.dalvolia.indonesia.utilities.openLogin(this)
    }

    fun dismissWatchlistDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * The error text starts hidden; Add goes to ClickDispatcher, which receives the dialog binding
     * so it can reach the dialog's fields, while Cancel and Close use MarketDetailClickListener.
     */
    fun showCreateWatchlistDialog() {
        val dialogBinding = DialogCreateWatchlistBinding.inflate(LayoutInflater.from(this))
        dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.viewDialogTextNewWatchlistError.visibility = View.GONE
        dialogBinding.dialogCreateWatchlistAdd.setOnClickListener(
            ClickDispatcher(ClickDispatcher.K_ACTIVITY_MARKET_DETAIL_CREATE_CATEGORY, this, dialogBinding)
        )
        dialogBinding.dialogCreateWatchlistCancel.setOnClickListener(MarketDetailClickListener(this, 7))
        dialogBinding.dialogCreateWatchlistClose.setOnClickListener(MarketDetailClickListener(this, 9))
    }

    override fun showAuthentication() {
        // Any open dialog is closed first, so the login prompt becomes the only tracked dialog.
        dismissWatchlistDialog()
        val dialogBinding = DialogWatchlistLoginBinding.inflate(LayoutInflater.from(this))
        dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.dialogWatchlistLoginButton.setOnClickListener(MarketDetailClickListener(this, 5))
        dialogBinding.dialogWatchlistCancelButton.setOnClickListener(MarketDetailClickListener(this, 3))
    }

    override fun showWatchlist(data: ArrayList<ModelWatchlistContentData>?) {
        // Results that arrive without a pending request from the watchlist button are ignored;
        // clearing the flag first means a second delivery cannot open a second dialog.
        if (!pendingWatchlistAdd) return
        pendingWatchlistAdd = false
        dismissWatchlistDialog()
        val dialogBinding = DialogAddToWatchlistBinding.inflate(LayoutInflater.from(this))
        val alertDialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialog = alertDialog
        // A null list is shown as empty: the info text appears and the list is hidden.
        val watchlist = data ?: ArrayList()
        dialogBinding.dialogAddtoWatchlistInfo.visibility = if (watchlist.isEmpty()) View.VISIBLE else View.GONE
        dialogBinding.dialogAddtoWatchlistRecyclerview.visibility = if (watchlist.isEmpty()) View.GONE else View.VISIBLE
        val adapter = AdapterCollectionWatchlistDialog(this)
        dialogBinding.dialogAddtoWatchlistRecyclerview.layoutManager = LinearLayoutManager(this)
        dialogBinding.dialogAddtoWatchlistRecyclerview.adapter = adapter
        // The adapter gets the list, the code and the live AlertDialog, and is notified only after
        // all of these are set.
        adapter.collectionWatchlist = watchlist
        adapter.code = stockCode
        adapter.mAlertDialog = alertDialog
        adapter.interfaceWatchlistSelected = object : InterfaceWatchlistSelected {
            override fun onWatchlistSelected(categoryId: String, nameKategori: String, prevTotalWatchlist: Int) {
                utilAnalyticTracker.setAction("Watchlist detail quote", "Add to Watchlist", stockName)
                // Category ids arrive as strings, so "12" inserts into category 12, while a
                // non-numeric id inserts nothing. The analytics action has already been sent by
                // then, with stockName, which stays empty until the meta chain fills it.
                categoryId.toIntOrNull()?.let { presenterMarket.insertQuote(it, stockCode) }
            }
        }
        adapter.notifyDataSetChanged()
        dialogBinding.dialogAddtoWatchlistClose.setOnClickListener(MarketDetailClickListener(this, 0))
        dialogBinding.dialogAddtoCreateWatchlistCancel.setOnClickListener(MarketDetailClickListener(this, 2))
        dialogBinding.dialogAddtoCreateWatchlist.setOnClickListener(MarketDetailClickListener(this, 8))
    }

    override fun showErrorWatchlist(error: String?) {
        // Clearing the flag means a later showWatchlist without a new tap is ignored; a null
        // message shows "Failed".
        pendingWatchlistAdd = false
        Toast.makeText(this, error ?: "Failed", Toast.LENGTH_SHORT).show()
    }

    override fun showSuccessLoadData() {
        dismissWatchlistDialog()
        // After a successful insert the plus icon hides and the tracked dialog closes.
        binding.viewWatchlistButtonWatchlistIconPlus.visibility = View.GONE
        Toast.makeText(this, "$stockCode has been successfully added.", Toast.LENGTH_SHORT).show()
    }

    override fun changeLoginStatus() {}

    override fun showResult(resultList: Collection<Article>?, metadata: ModelMetadata?) {
        // The list is replaced, not appended: a null result leaves it empty and hides the section
        // title again.
        adapterCollectionRelated.collectionRelatedList.clear()
        resultList?.let { adapterCollectionRelated.collectionRelatedList.addAll(it) }
        binding.textViewSectionTitle.visibility =
            if (adapterCollectionRelated.collectionRelatedList.isEmpty()) View.INVISIBLE else View.VISIBLE
        adapterCollectionRelated.notifyDataSetChanged()
    }

    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {
        // Only articles with a url open; the url list and the title list are each built from the
        // whole related list, with blanks dropped.
        val listURL = adapterCollectionRelated.collectionRelatedList.map { it.url.orEmpty() }.filter { it.isNotEmpty() }
        val listTitle = adapterCollectionRelated.collectionRelatedList.map { it.title.orEmpty() }.filter { it.isNotEmpty() }
        if (content.url != null) {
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

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        presenterMarket.bookmark(content)
        // The row's flag is set right away, without waiting for the presenter, and only that
        // position is rebound.
        content.bookmark = true
        adapterCollectionRelated.notifyItemChanged(position)
        Toast.makeText(this, R.string.bookmark_added, Toast.LENGTH_SHORT).show()
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        presenterMarket.unBookmark(content)
        content.bookmark = false
        adapterCollectionRelated.notifyItemChanged(position)
        Toast.makeText(this, R.string.bookmark_removed, Toast.LENGTH_SHORT).show()
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        shareArticle(content)
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {}

    override fun onRelatedStockClicked(stock: String) {
        // getQuoteURL turns the code into the link that toMarketDetail opens as a new market
        // detail.
        toMarketDetail(stock.getQuoteURL())
    }

    /**
     * These collection callbacks have nothing to do on this screen.
     */
    override fun onSeeAllClicked(sectionType: Long, contents: ArrayList<Article>?) {}

    override fun onSeeAllClickedWithContent(program: ArticleList) {}

    override fun onRecommendationSeeAll() {}

    override fun onSearchHistorySelected(history: String?) {}

    override fun onSearchHistoryRemoved(history: String?) {}

    companion object {
        const val CLASS_TAG = "Activity Market Detail"
    }
}
