/*
 * Lets the user search market-data quotes and add them to a watchlist category, with loading and
 * persistence delegated to the injected presenter, which answers through the view callbacks below.
 * onCreate reads the category extras, wires the result list and requests history. A search starts
 * from the keyboard search action, from pull-to-refresh or from the debounced text watcher; each
 * first clears the adapter's result list, because showSearchResult only appends. Adding a quote
 * either calls insertOrDeleteQuote directly or, when fromReq is "1", goes through checkWatchlist.
 * If the presenter asks for login, the pending quote is kept in fields and retried from onResume.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.ClickDispatcher
import app.actions.WatchlistSearchClickListener
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlistDialog
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlistSearch
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.ActivityWatchlistSearchBinding
import com.dalvolia.indonesia.databinding.DialogAddToWatchlistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceInsertQuote
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.feature.viewlayer.ViewSearchWatchlist
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.JvmField

class ActivityWatchlistSearch :
    ActivityBase(),
    ViewSearchWatchlist,
    TextView.OnEditorActionListener,
    SwipeRefreshLayout.OnRefreshListener,
    InterfaceInsertQuote,
    InterfaceQuoteSelected,
    InterfaceWatchlistSelected {
    lateinit var binding: ActivityWatchlistSearchBinding
    lateinit var adapterCollectionSearch: AdapterCollectionWatchlistSearch
    private lateinit var adapterCollectionWatchlistDialog: AdapterCollectionWatchlistDialog
    private var menu: Menu? = null
    private var loadingDrawable: AnimatedVectorDrawableCompat? = null
    /**
     * Set only by showAuthentication and consumed once in onResume to retry checkWatchlist with
     * the saved tempCode, tempAction and tempQuoteName.
     */
    private var needsWatchlistCheck = false
    /**
     * Action flag passed to checkWatchlist and to insertOrDeleteQuote from onWatchlistSelected;
     * only showAuthentication changes it.
     */
    var tempAction = false
    var builderProgress: AlertDialog.Builder? = null
    var mAlertDialog: AlertDialog? = null

    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject lateinit var presenterSearch: PresenterSearchWatchlist

    @Inject @JvmField var utilAnalyticTracker: UtilAnalyticSender? = null

    private var typeStatusBarValue: TypeStatusBar = TypeStatusBar.DEFAULT

    override var typeStatusBar: TypeStatusBar
        get() = this.typeStatusBarValue
        set(value) {
            this.typeStatusBarValue = value
        }

    var idCategory = ""
    var nameCategory = ""
    var count = "0"
    var tempCode = ""
    var tempQuoteName = ""
    var fromReq = "0"
    /**
     * Quote code handed over by showWatchlist and used when a watchlist is picked in the dialog.
     */
    var code = ""
    /**
     * Lets onResume skip updateCode on the first resume, since onCreate already requests history.
     */
    var firstTimeOpen = true
    /**
     * Set by a tap in onInsertQuote so that showAuthentication opens the login screen only in
     * answer to a user action, once per tap.
     */
    var alreadySelect = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchlistSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        componentActivity?.inject(this)
        presenterSearch.attachView(this)
        // A missing extra comes back as null and toString turns it into the text "null", so these
        // fields are never null; only the exact value "1" selects the checkWatchlist path.
        fromReq = intent?.getStringExtra("fromRec").toString()
        idCategory = intent?.getStringExtra("idCategory").toString()
        nameCategory = intent?.getStringExtra("nameCategory").toString()

        // The placeholder is filled with zero, giving "0 results" until data arrives.
        count = "%result results"
        count = count.replace("%result", "0")

        binding.viewSearchQuoteResultCountTextview.text = count

        binding.viewWatchlistManageSave.alpha = 1F

        setupSaveButton()
        binding.viewWatchlistSearchBack.setOnClickListener {
            finish()
        }

        binding.viewKeywordWatchlistEdittext.clearFocus()
        binding.viewKeywordWatchlistEdittext.setOnEditorActionListener(this)
        binding.viewKeywordWatchlistEdittext.addTextChangedListener(SearchBoxTextWatcher(this))
        binding.viewKeywordWatchlistClear.setOnClickListener(WatchlistSearchClickListener(this, 1))
        val layoutManager = LinearLayoutManager(baseContext)
        val line = ControllerDecorationLine(baseContext, R.drawable.recycler_view_line_divider)
        adapterCollectionSearch = AdapterCollectionWatchlistSearch(this, this, this)
        adapterCollectionSearch.fromReq = fromReq
        binding.viewSearchWatchlistSwiperefreshlayout.setOnRefreshListener(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewSearchWatchlistRecyclerview.layoutManager = layoutManager
        binding.viewSearchWatchlistRecyclerview.addItemDecoration(line)
        binding.viewSearchWatchlistRecyclerview.adapter = adapterCollectionSearch

        // Update "count result" and remove loading
        if (binding.viewLoadingSearchQuote.visibility == View.GONE && loadingDrawable != null) {
            // Remove loading animation if it's running
            loadingDrawable?.stop()
            loadingDrawable = null
        } else {
            // If still loading, create the loading animation once
            loadingDrawable = AnimatedVectorDrawableCompat.create(this, R.drawable.loading)
            // loadingDrawable is still null on a fresh instance, so the condition above is false
            // and this branch always creates and starts the animation; showHistory,
            // showSearchResult or showFailedLoadData hide it later.
            binding.viewLoadingSearchQuote.setImageDrawable(loadingDrawable)
            loadingDrawable?.start()
        }
        // The history requested here comes back through showHistory, which fills the list under
        // the "Recently Viewed" heading.
        presenterSearch.viewCreated()
        presenterSearch.loadHistory(idCategory)
    }

    override fun onCreateOptionsMenu(createMenu: Menu): Boolean {
        menu = createMenu
        menuInflater.inflate(R.menu.menu_watchlist_search, createMenu)
        return true
    }

    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Only the search action is handled; returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            firebaseAnalyticHelper.trackEventWatchlist("keyword", "tap keyword", "search market data", "watchlist")
            hidekeyboard()
            // The list is cleared first because showSearchResult appends and inserts its rows
            // after the current item count.
            adapterCollectionSearch.collectionResultList.clear()
            adapterCollectionSearch.notifyDataSetChanged()
            binding.viewLoadingSearchQuote.visibility = View.VISIBLE
            presenterSearch.resultLoaded(binding.viewKeywordWatchlistEdittext.text.toString(), idCategory)
        }
        return false
    }

    override fun onInsertQuote(
        position: Int,
        added: Boolean,
        code: String,
        name: String?,
        marketType: String
    ) {
        // Marks that the user tapped, so a following showAuthentication may open login.
        alreadySelect = true
        binding.viewWatchlistManageSave.text = "DONE"
        binding.viewWatchlistManageSave.background = ContextCompat.getDrawable(
            this, R.drawable.background_cnbc_blue_rectangle_round_corner_bigger_radius_height40
        )
        utilAnalyticTracker?.setAction("Watchlist", "Add item", "Add stocks")

        firebaseAnalyticHelper.trackEventWatchlist(
            "index search result",
            "tap watchlist",
            "search market data",
            "watchlist",
            marketData = code,
            marketType = marketType
        )

        // added means the quote is already present, so only a toast is shown and the presenter is
        // not called.
        if (added) {
            Toast.makeText(this, "Duplicate Detail", Toast.LENGTH_SHORT).show()
        } else {
            if (fromReq == "1") {
                // The name is kept in a field so it can be reused after login or after a watchlist
                // is chosen in the dialog.
                tempQuoteName = name.toString()
                presenterSearch.checkWatchlist(idCategory, code, tempAction, tempQuoteName)
                binding.viewWatchlistManageSave.alpha = 1F
                setupSaveButton()
            } else {
                presenterSearch.insertOrDeleteQuote(idCategory, code, added, name.toString())
                binding.viewWatchlistManageSave.alpha = 1F
                setupSaveButton()
            }
        }
    }

    override fun onQuoteSelected(url: String, code: String?, name: String?, categoryid: Int, position: Int?) {
        utilAnalyticTracker?.setAction("Watchlist", "List symbol", code.toString())
        firebaseAnalyticHelper.trackEventWatchlist(
            "index search result",
            "tap %s".format(code),
            "search market data",
            "watchlist",
            marketData = code,
            marketType = ModelRoomQuote.getCategoryName(categoryid)
        )
        // The quote is recorded in history before navigating, so it can appear under "Recently
        // Viewed" later.
        presenterSearch.addToHistory(code, name, categoryid)
        toMarketDetail(url, "Watchlist/%s/%s")
    }

    /**
     * Re-runs the current keyword against the current category; the spinner is stopped at once and
     * the rows arrive later through showSearchResult.
     */
    override fun onRefresh() {
        adapterCollectionSearch.collectionResultList.clear()
        adapterCollectionSearch.notifyDataSetChanged()
        presenterSearch.resultLoaded(binding.viewKeywordWatchlistEdittext.text.toString(), idCategory)
        binding.viewSearchWatchlistSwiperefreshlayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        utilAnalyticTracker?.setScreen("Watchlist/Add Stocks")
        firebaseAnalyticHelper.trackScreenView("Watchlist/Add Symbol")
        // Retries the check that was interrupted by the login screen; the flag is cleared first so
        // the retry runs only once.
        if (needsWatchlistCheck) {
            needsWatchlistCheck = false
            presenterSearch.checkWatchlist(idCategory, tempCode, tempAction, tempQuoteName)
        }
        if (!firstTimeOpen) {
            presenterSearch.updateCode()
        } else {
            firstTimeOpen = false
        }
    }

    /**
     * Called by the dialog adapter; it combines the picked category with code from showWatchlist
     * and tempAction and tempQuoteName from the earlier insert attempt.
     */
    override fun onWatchlistSelected(categoryId: String, nameKategori: String, prevTotalWatchlist: Int) {
        nameCategory = nameKategori
        presenterSearch.addOpenedWatchlist(categoryId, nameCategory)
        presenterSearch.insertOrDeleteQuote(categoryId, code, tempAction, tempQuoteName)
    }

    /**
     * Rebuilds the adapter's list of codes already in the category, empties the results, then
     * reloads search results or history for idCategoryNew; collectionChild must not be null.
     */
    override fun setNewCode(collectionChild: List<ModelRoomWatchlistChild>?, idCategoryNew: String) {
        adapterCollectionSearch.collectionCode.clear()
        for (i in 0 until collectionChild!!.size) {
            adapterCollectionSearch.collectionCode.add(collectionChild[i].nameDetail.toString())
        }
        adapterCollectionSearch.notifyDataSetChanged()
        adapterCollectionSearch.collectionResultList.clear()
        adapterCollectionSearch.notifyDataSetChanged()
        // An empty keyword means no search is active, so the history view is restored instead.
        if (binding.viewKeywordWatchlistEdittext.text.toString() != "") {
            presenterSearch.resultLoaded(binding.viewKeywordWatchlistEdittext.text.toString(), idCategoryNew)
        } else {
            // return to the first screen
            presenterSearch.loadHistory(idCategoryNew)
        }
    }

    /**
     * Saves the pending quote and sets needsWatchlistCheck before opening login, so onResume can
     * resume the check on return.
     */
    override fun showAuthentication(id_category: String, code: String, action: Boolean, name: String?) {
        if (alreadySelect) {
            alreadySelect = false
            utilAnalyticTracker?.setAction("Watchlist", "Login sekarang", "Add stocks")
            idCategory = id_category
            tempCode = code
            tempAction = action
            tempQuoteName = name.toString()
            needsWatchlistCheck = true
            openLogin(applicationContext)
        }
    }

    fun dismissAddDialog() {
        if (mAlertDialog != null)mAlertDialog?.dismiss()
        utilAnalyticTracker?.setAction("Watchlist", "Batal", "Add stocks")
    }

    override fun showEmptySearchHistory() {
        // do nothing
    }

    override fun showFailedInsertQuote(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resets the count text and hides the loader so the screen does not stay in a loading state.
     */
    override fun showFailedLoadData(errorCode: Long) {
        binding.viewSearchQuoteResultCountTextview.text = "0 result"
        binding.viewLoadingSearchQuote.visibility = View.GONE
        Toast.makeText(baseContext, "Market Data not found", Toast.LENGTH_SHORT).show()
    }

    /**
     * Appends the history codes and rows without clearing, so callers empty the result list
     * beforehand, as setNewCode and onCreate's fresh adapter do.
     */
    override fun showHistory(resultList: ArrayList<ModelMarketDataContent>?, collectionChild: List<ModelRoomWatchlistChild>?, isLogin: Boolean) {
        binding.viewLoadingSearchQuote.visibility = View.GONE
        binding.viewSearchQuoteResultCountTextview.text = "Recently Viewed"
        // For an empty collectionChild this is -1 and the loop below is skipped.
        val i = collectionChild!!.size - 1
        adapterCollectionSearch.fromReq = fromReq
        adapterCollectionSearch.isLogin = isLogin
        if (i >= 0) {
            for (j in 0..i) {
                adapterCollectionSearch.collectionCode.add(collectionChild[j].nameDetail.toString())
            }
        }

        // Taken before addAll so the inserted range starts after the rows already shown; with 0
        // rows and 3 results, rows 0 to 2 are announced.
        val positionStart = adapterCollectionSearch.itemCount
        if (resultList != null) {
            adapterCollectionSearch.collectionResultList.addAll(resultList)
        }
        val itemCount = resultList?.size ?: 0
        adapterCollectionSearch.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun showLoadingProcess() {
        // do nothing
    }

    override fun showResultCount(resultCount: Long?, keyword: String?) {
        // do Nothing
    }

    override fun showSearchResult(
        resultList: Collection<ModelMarketDataContent>?,
        collectionChild: List<ModelRoomWatchlistChild>?,
        isLogin: Boolean
    ) {
        binding.viewLoadingSearchQuote.visibility = View.GONE
        // Singular for one, plural above one: 1 gives "1 result" and 5 gives "5 results", while a
        // null list gives "0 result".
        val count = resultList?.size?.let {
            if (it > 1) {
                "$it results"
            } else {
                "$it result"
            }
        } ?: "0 result"
        binding.viewSearchQuoteResultCountTextview.text = count
        val i = collectionChild!!.size - 1
        if (i >= 0) {
            for (j in 0..i) {
                adapterCollectionSearch.collectionCode.add(collectionChild[j].nameDetail.toString())
            }
        }
        val positionStart = adapterCollectionSearch.itemCount
        if (resultList != null) {
            adapterCollectionSearch.collectionResultList.addAll(resultList)
        }
        adapterCollectionSearch.isLogin = isLogin
        val itemCount = resultList?.size ?: 0
        adapterCollectionSearch.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun showSuccessInsertQuote(name: String?, name1: String) {
        // When fromReq is "1" the activity closes after a successful add; otherwise it stays open
        // and names the category.
        if (fromReq == "1") {
            Toast.makeText(this, "$name has been successfully added.", Toast.LENGTH_SHORT).show()
            this.finish()
        } else {
            Toast.makeText(this, "$name1 has been successfully added to $nameCategory", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showSuccessLoadData() {
        // do nothing
    }

    /**
     * Shows a watchlist picker that cannot be dismissed by back or outside taps; picking an entry
     * calls onWatchlistSelected through the adapter.
     */
    override fun showWatchlist(content: ArrayList<ModelWatchlistContentData>?, tempCode: String) {
        code = tempCode
        val dialogLayoutBinding = DialogAddToWatchlistBinding.inflate(LayoutInflater.from(this))
        mAlertDialog = AlertDialog.Builder(this)
            .setView(dialogLayoutBinding.root)
            .show()
        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setCanceledOnTouchOutside(false)

        dialogLayoutBinding.dialogAddtoWatchlistInfo.visibility = View.GONE
        dialogLayoutBinding.dialogAddtoWatchlistRecyclerview.visibility = View.VISIBLE
        dialogLayoutBinding.dialogAddtoCreateWatchlist.visibility = View.VISIBLE
        dialogLayoutBinding.dialogAddtoCreateWatchlistCancel.setOnClickListener {
            dismissAddDialog()
        }

        val layoutManager = LinearLayoutManager(baseContext)
        val line = ControllerDecorationLine(baseContext, R.drawable.recycler_view_line_divider)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapterCollectionWatchlistDialog = AdapterCollectionWatchlistDialog(baseContext)
        dialogLayoutBinding.dialogAddtoWatchlistRecyclerview.addItemDecoration(line)
        dialogLayoutBinding.dialogAddtoWatchlistRecyclerview.layoutManager = layoutManager
        dialogLayoutBinding.dialogAddtoWatchlistRecyclerview.adapter = adapterCollectionWatchlistDialog
        adapterCollectionWatchlistDialog.collectionWatchlist = content!!
        adapterCollectionWatchlistDialog.interfaceWatchlistSelected = this
        adapterCollectionWatchlistDialog.code = code
        adapterCollectionWatchlistDialog.notifyDataSetChanged()
        // Above five entries the list height is fixed at 750 pixels so it scrolls inside the
        // dialog; six entries already trigger it.
        if (content.size > 5) {
            val params = dialogLayoutBinding.dialogAddtoWatchlistRecyclerview.layoutParams
            params?.height = 750
            dialogLayoutBinding.dialogAddtoWatchlistRecyclerview.layoutParams = params
        }

        dialogLayoutBinding.dialogAddtoWatchlistClose.setOnClickListener(WatchlistSearchClickListener(this, 4))

        dialogLayoutBinding.dialogAddtoCreateWatchlist.setOnClickListener(ClickDispatcher(4, this, tempCode))
    }

    /**
     * Reattaches the save button's click listener; called from onCreate and after each insert
     * attempt.
     */
    fun setupSaveButton() {
        val categoryCreateClickListener = WatchlistSearchClickListener(this, 2)
        binding.viewWatchlistManageSave.setOnClickListener(categoryCreateClickListener)
    }

    /**
     * A null current focus gives a null token, and any exception from the input method service is
     * ignored.
     */
    fun hidekeyboard() {
        try {
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (ex: Exception) {
        }
    }
}
