/*
 * Runs a keyword search screen whose one RecyclerView shows either saved search history or paged
 * article results, switched by the adapter's isHistoryMode flag. The activity sends user actions
 * to PresenterSearch, such as submitting a keyword, picking or deleting history, scrolling to the
 * end or pulling to refresh. The presenter answers through the ViewSearch callbacks at the bottom,
 * which fill the adapter and set its header and footer codes. The last result page's metadata
 * drives further paging in onLoadMore. Injection and attachView must run in onCreate before any
 * presenter call, and detachView runs in onDestroy.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.SearchResetRunnable
import app.actions.SwitchRunnable

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionSearch
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.ActivitySearchBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceSearchCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch
import com.dalvolia.indonesia.feature.viewlayer.ViewSearch
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.model.getScreenName

import javax.inject.Inject

import kotlin.jvm.JvmField

class ActivityCollectionSearch : ActivityBase(), ViewSearch, TextView.OnEditorActionListener,
        ControllerScroll.PageListener, SwipeRefreshLayout.OnRefreshListener,
        InterfaceSearchCollection {


    /**
     * The label is channel, news id and title joined by slashes. With a null article,
     * String.format writes each missing value as "null".
     */
    private fun trackBookmark(article: Article?, isBookmark: Boolean) {
        utilAnalyticTracker?.setAction("Bookmark", if (isBookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark", String.format("%s/%s/%s", article?.namaKanal, article?.newsId, article?.title))
    }

    companion object {
        const val CLASS_TAG = "Activity Search"
    }

    /**
     * Set by componentActivity injection in onCreate, so the presenter must not be touched before
     * that call.
     */
    @Inject
    lateinit var presenterSearch: PresenterSearch

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * This tracker is nullable, so every tracking call goes through a safe call and is skipped
     * when nothing was injected.
     */
    @JvmField
    @Inject
    var utilAnalyticTracker: UtilAnalyticSender? = null

    lateinit var binding: ActivitySearchBinding

    /**
     * Paging state from the latest showSearchResult. It is null before any result and after the
     * delete action, and then onLoadMore requests nothing.
     */
    internal var metadata: ModelMetadata? = null
    lateinit var controllerScroll: ControllerScroll
    lateinit var adapterCollectionSearch: AdapterCollectionSearch
    /**
     * Kept from onCreateOptionsMenu so the text watcher can toggle the delete and notification
     * items. It stays null until the menu is created.
     */
    private var menu: Menu? = null

    /**
     * A null or blank keyword only shows a toast. Otherwise paging is reset, old results are
     * cleared and the list leaves history mode. The keyword then goes to the presenter before page
     * 1 is requested. setText also fires the text watcher, so the delete item becomes visible.
     */
    private fun performSearch(keyword: String?, isHistory: Boolean) {
        if (keyword.isNullOrBlank())
            Toast.makeText(this, R.string.search_empty_message, Toast.LENGTH_SHORT).show()
        else {
            controllerScroll.resetLoadmore()
            binding.keywordEdittext.clearFocus()
            binding.keywordEdittext.setText(keyword)
            adapterCollectionSearch.collectionResultList.clear()
            binding.swiperefreshlayout.isEnabled = true
            adapterCollectionSearch.isHistoryMode = false
            presenterSearch.keywordTyped(keyword)
            presenterSearch.resultLoadedNew(1)
            adapterCollectionSearch.notifyDataSetChanged()
            keyword?.let {
                utilAnalyticTracker?.setAction("Pencarian", "Hasil Pencarian", keyword)
                // The source label is "history" when the search came from a tapped history entry
                // and "keyword" when it was typed.
                firebaseAnalyticHelper.trackEventSearch(if (isHistory) "history" else "keyword", "tap keyword", "search", "search", keyword = keyword)
            }
        }
    }

    /**
     * Only the local model flag is flipped and only that row is redrawn. The presenter is left to
     * persist the bookmark.
     */
    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        presenterSearch.bookmark(content)
        content.bookmark = true
        adapterCollectionSearch.notifyItemChanged(position)
        Toast.makeText(baseContext, R.string.article_bookmarked, Toast.LENGTH_SHORT).show()
        trackBookmark(content, true)
    }

    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {
        val articleUrlList = adapterCollectionSearch.collectionResultList.map { article -> article.url }
        val startIndex = articleUrlList.indexOf(content.url)
        // The event label is "tap " plus the article's screen name, and a null title is sent as an
        // empty destination.
        val screenName = String.format("tap %s", content.getScreenName())
        firebaseAnalyticHelper.trackEvent("index search result", screenName, "search", "search", destination = content.title.orEmpty())
        toArticleDetail(content, isUsingDarkTheme, origin = "", action = "action_detail_article")
    }

    override fun onContentShared(content: Article, boxType: Long?) = shareArticle(content)


    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {}

    override fun onContentUnBookmarked(content: Article, position: Int) {
        presenterSearch.unBookmark(content)
        content.bookmark = false
        adapterCollectionSearch.notifyItemChanged(position)
        Toast.makeText(baseContext, R.string.article_unbookmarked, Toast.LENGTH_SHORT).show()
        trackBookmark(content, false)
    }

    /**
     * The layout is inflated before injection, and the presenter is attached only after injection
     * so that presenterSearch is initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        componentActivity?.inject(this)
        presenterSearch.attachView(this)

        // When the caller does not pass is_focus, it defaults to false and the keyword field drops
        // focus.
        if (!intent.getBooleanExtra("is_focus", false)) {
            binding.keywordEdittext.clearFocus()
        }

        binding.keywordEdittext.setOnEditorActionListener(this)
        binding.keywordEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The safe calls skip the toggle while the menu is still null. With text present,
                // delete shows and notification hides, and the reverse when the field is empty.
                this@ActivityCollectionSearch.menu?.findItem(R.id.delete)?.isVisible = editable.isNotEmpty()
                this@ActivityCollectionSearch.menu?.findItem(R.id.notification)?.isVisible = editable.isEmpty()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        val linearLayoutManager = LinearLayoutManager(baseContext)
        // The activity is the page listener, so scrolling near the end of the list calls
        // onLoadMore.
        controllerScroll = ControllerScroll(linearLayoutManager, this)

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        adapterCollectionSearch = AdapterCollectionSearch(baseContext)

        binding.swiperefreshlayout.setOnRefreshListener(this)
        binding.recyclerview.addOnScrollListener(controllerScroll)
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.adapter = adapterCollectionSearch
        adapterCollectionSearch.interfaceSearchCollection = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // History is requested first, so the screen opens in history mode before the presenter's
        // viewCreated work.
        presenterSearch.historyLoaded()
        presenterSearch.viewCreated()
    }


    /**
     * Returns true for every item, so every menu selection counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.delete -> {
                // Clearing metadata stops further paging. Clearing the text hides delete again
                // through the watcher, and then history is reloaded.
                metadata = null
                controllerScroll.resetLoadmore()
                binding.keywordEdittext.text?.clear()
                adapterCollectionSearch.keyword = null
                presenterSearch.historyLoaded()
                firebaseAnalyticHelper.trackEvent("keyword", "tap cancel search", "search", "search")
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.search, menu)
        return true
    }

    override fun onDestroy() {
        presenterSearch.detachView()
        super.onDestroy()
    }


    /**
     * Only the IME search action triggers a search. Returning false leaves the editor's default
     * handling in place.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch(textView?.text.toString(), false)
        return false
    }

    /**
     * The page is advanced in place before the request. For example, page 2 of 5 requests page 3
     * and leaves metadata.page at 3. At page 5 of 5 nothing is requested.
     */
    override fun onLoadMore() {
        metadata?.let {
            if (it.page < it.totalPage) {
                presenterSearch.resultLoadedNew(++it.page)
            }
        }
    }

    override fun onRecommendationSeeAll() {

    }

    /**
     * The reset runnable is queued on the list's message queue. Page 1 is re-requested only when a
     * keyword is present. The spinner is cleared at once instead of waiting for the result.
     */
    override fun onRefresh() {
        binding.recyclerview.post(SearchResetRunnable(this, 1))
        val keyword = binding.keywordEdittext.text?.toString()
        if (!keyword.isNullOrBlank()) {
            presenterSearch.resultLoadedNew(1)
        }
        binding.swiperefreshlayout.isRefreshing = false
    }

    override fun onRelatedStockClicked(stock: String) {
        toMarketDetail(stock.getQuoteURL())
    }

    override fun onResume() {
        super.onResume()
        utilAnalyticTracker?.setScreen("Hasil_Pencarian")
        firebaseAnalyticHelper.trackScreenView("Search")
    }

    /**
     * The toast is shown right after delegation, without waiting for any result from the
     * presenter.
     */
    override fun onSearchHistoryRemoved(history: String?) {
        presenterSearch.keywordRemoved(history)
        firebaseAnalyticHelper.trackEvent("history", "tap delete search", "search", "search")
        Toast.makeText(baseContext, R.string.search_history_cleared, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reuses the typed-search path, marked as coming from history for analytics.
     */
    override fun onSearchHistorySelected(history: String?) = performSearch(history, true)


    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {

    }

    override fun onSeeAllClickedWithContent(program: ArticleList) {
    }

    override fun showEmptySearchHistory() {
        binding.recyclerview.post(SearchResetRunnable(this, 2))
    }

    /**
     * The error code is stored on the footer, taken to be the last adapter item, and only that row
     * is redrawn.
     */
    override fun showFailedLoadData(errorCode: Long) {
        adapterCollectionSearch.footerStatusCode = errorCode
        adapterCollectionSearch.notifyItemChanged(adapterCollectionSearch.itemCount - 1)
    }

    /**
     * Posting defers the reset runnable until the RecyclerView's queue runs it, after the current
     * UI work.
     */
    override fun showLoadingProcess() {
        binding.recyclerview.post(SearchResetRunnable(this, 0))
    }

    /**
     * Result count and keyword are handed to SwitchRunnable with mode 0, run later on the list's
     * queue.
     */
    override fun showResultCount(resultCount: Long?, keyword: String?) {
        binding.recyclerview.post(SwitchRunnable(this, resultCount, keyword, 0))
    }

    /**
     * History mode disables pull-to-refresh and replaces both adapter lists with the given
     * history, then sets the header and footer codes before a full redraw.
     */
    override fun showSearchHistory(historyList: Collection<String>) {
        adapterCollectionSearch.isHistoryMode = true
        binding.swiperefreshlayout.isEnabled = false
        binding.keywordEdittext.isCursorVisible = true
        adapterCollectionSearch.collectionResultList.clear()
        adapterCollectionSearch.collectionHistory.clear()
        adapterCollectionSearch.collectionHistory.addAll(historyList)
        adapterCollectionSearch.footerStatusCode = -8
        adapterCollectionSearch.headerStatusCode = -1
        adapterCollectionSearch.notifyDataSetChanged()
    }

    /**
     * insertStart is read before appending, so new rows are reported at the old last position. For
     * example, with 10 existing results and 10 arriving, the inserted count is 20 - 10 = 10. A
     * null or empty list reports 0 inserted.
     */
    override fun showSearchResult(resultList: Collection<Article>?, metadata: ModelMetadata?) {
        this.metadata = metadata
        binding.swiperefreshlayout.isEnabled = true
        adapterCollectionSearch.isHistoryMode = false
        val insertStart = adapterCollectionSearch.itemCount - 1
        val previousSize = adapterCollectionSearch.collectionResultList.size
        if (resultList?.isNotEmpty() == true) {
            adapterCollectionSearch.collectionResultList.addAll(resultList)
        }
        adapterCollectionSearch.notifyItemRangeInserted(insertStart, adapterCollectionSearch.collectionResultList.size - previousSize)
    }

    /**
     * The footer code is updated for the last row, then the soft keyboard is hidden using the
     * keyword field's window token.
     */
    override fun showSuccessLoadData() {
        adapterCollectionSearch.footerStatusCode = -6
        adapterCollectionSearch.notifyItemChanged(adapterCollectionSearch.itemCount - 1)
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.keywordEdittext.windowToken, 0)
    }
}
