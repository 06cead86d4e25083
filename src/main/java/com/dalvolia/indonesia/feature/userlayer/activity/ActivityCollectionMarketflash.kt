/*
 * Shows a paged list of market flash entries, grouped under day headers, and acts as the view that
 * a presenter drives. onCreate injects dependencies, attaches the presenter, reads intent extras
 * to decide whether to open on one date with one entry highlighted, builds the list and its header
 * decoration, then asks the presenter for the first page. The presenter answers through
 * showCollectionMarketflash, showLoadingProcess, showFailedLoadData and showSuccessLoadData.
 * isScrollable, isDataFinished, pendingHighlight and highlightId are shared between those
 * callbacks, the scroll listener and onRefresh, and decide what gets loaded next.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.DispatchRunnable
import app.actions.MarketflashClickListener
import app.actions.MarketflashLoadRunnable
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketFlash
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.controller.HeaderItemDecoration
import com.dalvolia.indonesia.controller.RecyclerSectionItemDecoration
import com.dalvolia.indonesia.databinding.ActivityCollectionMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashHighlight
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionMarketflash
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimerTask
import javax.inject.Inject

/**
 * Implements the presenter's view contract, swipe-to-refresh, the scroll controller's page
 * listener and the adapter's highlight and click callbacks.
 */
class ActivityCollectionMarketflash : ActivityBase(), ViewCollectionMarketflash,
    SwipeRefreshLayout.OnRefreshListener, ControllerScroll.PageListener,
    InterfaceMarketflashHighlight {

    // Reloads the list on the UI thread when the timer fires
    internal class InitializeCollectionTask(activity: ActivityCollectionMarketflash) :
        TimerTask() {

        /**
         * Nullable even though the constructor always passes an instance, so run() guards it with
         * a safe call.
         */
        private val activity: ActivityCollectionMarketflash?

        override fun run() {
            // TimerTask.run executes on the Timer's own thread, so the reload runnable is posted
            // through runOnUiThread rather than touching views directly.
            activity?.runOnUiThread(MarketflashLoadRunnable(activity, 1))
        }

        init {
            this.activity = activity
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityCollectionMarketflashBinding

    /**
     * Date string handed to the presenter's date-based load when the activity is opened for a
     * specific date.
     */
    private var pageDate: String? = null
    /**
     * Id of the entry to scroll to and highlight; left at 0 when the intent gives none.
     */
    private var highlightId: Int = 0
    /**
     * Date string shown in the date label when the activity is opened for a specific date.
     */
    private var selectedDate: String? = null
    /**
     * Set when the presenter reports code -17; onRefresh reads it to switch back to normal paging.
     */
    var isDataFinished: Boolean = false
    /**
     * Timestamp of the last entry appended; an entry with a null timestamp leaves the previous
     * value in place.
     */
    internal var latestTimestamp: Long = 0L
    /**
     * True from onCreate until showCollectionMarketflash finds the entry matching highlightId, so
     * later pages keep looking for it.
     */
    private var pendingHighlight: Boolean = false
    /**
     * Read once when the activity is constructed, so these fields hold the date the instance was
     * created, not the current date.
     */
    val c: Calendar = Calendar.getInstance()
    internal val year: Int = c.get(Calendar.YEAR)
    internal val month: Int = c.get(Calendar.MONTH)
    internal val day: Int = c.get(Calendar.DAY_OF_MONTH)
    /**
     * Gates the scroll listener's next-page request; cleared when a specific date is shown or
     * paging has ended.
     */
    var isScrollable: Boolean = true
    internal lateinit var adapterCollectionMarketFlash: AdapterCollectionMarketFlash

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    @Inject
    lateinit var presenterCollectionMarketflash: PresenterCollectionMarketflash

    /**
     * Builds the screen name from the date label. Example: pushNotification true with screen "X#7"
     * gives "Market Flash/X#7/Push Notification".
     */
    fun trackScreen(screen: String?, pushNotification: Boolean){
        if (pushNotification) {
            firebaseAnalyticHelper.trackScreenView(
                String.format(
                    "Market Flash/%s/Push Notification",
                    screen
                )
            )
        } else {
            // Compares the label text with the localized "today" string; any other label text goes
            // into the screen name.
            if (binding.selectedDate.text == resources.getString(R.string.today)) {
                firebaseAnalyticHelper.trackScreenView("Market Flash/Index")
            } else {
                firebaseAnalyticHelper.trackScreenView(
                    String.format(
                        "Market Flash/%s/Index",
                        binding.selectedDate.text
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before attachView because the presenter is a lateinit field filled by
        // injection.
        componentActivity?.inject(this)
        presenterCollectionMarketflash.attachView(this)
        binding = ActivityCollectionMarketflashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tied to this lifecycle owner, so the callback is removed automatically when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            backPressCallback
        )

        intent?.let {
            // Only this type selects a date and highlight; any other intent falls through to the
            // default first-page load.
            if(it.getStringExtra("CNBC_ARGUMENT_MARKETFLASH_TYPE") == "CNBC_PARAM_MARKETFLASH_LAST_DATE") {
                if(it.getStringExtra("argument_content_origin") == "In App") {
                    isScrollable = false
                    // For in-app opens the date extra is read as Unix seconds and multiplied by
                    // 1000 into milliseconds; a missing extra gives 0, which formats as the epoch
                    // day.
                    selectedDate = SimpleDateFormat(
                        "dd/MM/yyyy", Locale("ID")
                    ).format(Date(it.getLongExtra("CNBC_ARGUMENT_MARKETFLASH_DATE", 0L) * 1000))

                    pageDate = SimpleDateFormat(
                        "dd/MM/yyyy", Locale("ID")
                    ).format(Date(it.getLongExtra("CNBC_ARGUMENT_MARKETFLASH_DATE", 0L) * 1000))
                    pendingHighlight = true
                    highlightId = it.getIntExtra("CNBC_ARGUMENT_MARKETFLASH_ID", 0)
                    utilAnalyticTracker.setScreen("Market Flash/Index")
                } else {
                    isScrollable = false
                    // For other origins the date extra is used unchanged as a string, and the
                    // analytics screen name embeds both that date and the entry id.
                    selectedDate = it.getStringExtra("CNBC_ARGUMENT_MARKETFLASH_DATE")
                    pageDate = it.getStringExtra("CNBC_ARGUMENT_MARKETFLASH_DATE")
                    pendingHighlight = true
                    highlightId = it.getIntExtra("CNBC_ARGUMENT_MARKETFLASH_ID", 0)
                    utilAnalyticTracker.setScreen("Market Flash/$selectedDate#$highlightId/Push Notification")
                }
            }
        }

        setSupportActionBar(binding.viewIndexToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(R.string.topic_marketflash)

        val linearLayoutManager = LinearLayoutManager(baseContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        ControllerScroll(linearLayoutManager, this)

        adapterCollectionMarketFlash = AdapterCollectionMarketFlash(baseContext)
        // Set before any data arrives, so the adapter can mark the entry as soon as it is bound.
        adapterCollectionMarketFlash.idHighlight = highlightId
        adapterCollectionMarketFlash.interfaceMarketFlashHighlight = this

        binding.viewCollectionSwiperefreshlayout.setOnRefreshListener(this)
        val topOffset = resources.getDimensionPixelSize(R.dimen.spacing_half)
        val items = adapterCollectionMarketFlash.collectionMarketFlash
        // An item starts a new section when its publish day, formatted in Indonesian, differs from
        // the previous item's day; position 0 always starts one. Two entries published on the same
        // day therefore share a single header.
        binding.viewCollectionRecyclerview.addItemDecoration(
            HeaderItemDecoration(topOffset, true, object : RecyclerSectionItemDecoration.SectionCallback {
                override fun isSection(position: Int): Boolean {
                    return if (position != 0) {
                        SimpleDateFormat(
                            "EEEE, dd MMMM yyyy", Locale(
                                "ind",
                                "IDN",
                                "IDN"
                            )
                        ).format(Date((items[position].dtpublished_timestamp ?: 0L) * 1000)) !=
                        SimpleDateFormat(
                            "EEEE, dd MMMM yyyy", Locale(
                                "ind",
                                "IDN",
                                "IDN"
                            )
                        ).format(Date((items[position - 1].dtpublished_timestamp ?: 0L) * 1000))
                    } else {
                        true
                    }
                }

                override
                fun getSectionHeader(position: Int): CharSequence {
                    // Any exception, such as an index outside the list, yields an empty header
                    // instead of a crash.
                    return try {
                        //getting the header title for the group
                        val timestamp: Long? = items[position].dtpublished_timestamp
                        SimpleDateFormat(
                            "EEEE, dd MMMM yyyy", Locale(
                                "ind",
                                "IDN",
                                "IDN"
                            )
                        ).format(Date((timestamp ?: 0L) * 1000))
                    } catch (e: Exception) { "" }
                }
            })
        )
        binding.viewCollectionRecyclerview.setLayoutManager(linearLayoutManager)
        binding.viewCollectionRecyclerview.setAdapter(adapterCollectionMarketFlash)
        binding.viewCollectionRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll event while the last item is visible, so the presenter can
                // receive repeated page requests. The last item's timestamp is passed as text, and
                // a null timestamp becomes the string "null". On an empty list the index is -1,
                // and the exception is swallowed.
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1 && isScrollable) {
                    try {
                        presenterCollectionMarketflash.pageLoadedWithLatestTime(
                            adapterCollectionMarketFlash.collectionMarketFlash[adapterCollectionMarketFlash.collectionMarketFlash.size - 1].dtpublished_timestamp.toString()
                        )
                    } catch (e: Exception) {}
                }
                // The scroll-to-top button appears once the first row has scrolled out of view.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    binding.scrollTopFab.show()
                } else {
                    binding.scrollTopFab.hide()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.scrollTopFab.setOnClickListener(MarketflashClickListener(this, 3))
        binding.dateLayout.setOnClickListener(MarketflashClickListener(this, 0))
        binding.todayLayout.setOnClickListener(MarketflashClickListener(this, 1))
        // On the date path the label shows the chosen date and the today control is made visible.
        // The page is then loaded for pageDate instead of going through the default viewCreated
        // load.
        if (pendingHighlight) {
            binding.todayLayout.visibility = View.VISIBLE
            binding.selectedDate.text = selectedDate
            presenterCollectionMarketflash.pageLoadedWithTime(pageDate)
        } else {
            presenterCollectionMarketflash.viewCreated()
        }
        // Starts hidden; the scroll listener shows it later.
        binding.scrollTopFab.hide()
    }

    /**
     * Appends only entries whose strisi is non-null. It then notifies the inserted range from the
     * old size; if nothing was added, the count is 0.
     */
    override fun showCollectionMarketflash(body: ModelListingMarketFlash?) {
        binding.viewContentFailedMarketflash.visibility = View.GONE
        val insertStart = adapterCollectionMarketFlash.collectionMarketFlash.size
        val data = body?.data
        if (data != null) {
            for (i in data.indices) {
                if (data.get(i).strisi != null) {
                    adapterCollectionMarketFlash.collectionMarketFlash.add(
                        data.get(i)
                    )
                    latestTimestamp = data[i].dtpublished_timestamp ?: latestTimestamp
                }
            }
        }
        adapterCollectionMarketFlash.notifyItemRangeInserted(
            insertStart,
            adapterCollectionMarketFlash.collectionMarketFlash.size - insertStart
        )
        // Scans every loaded item, not just the new page. On a match it scrolls to i - 1, one row
        // above the entry, and clears the flag. If there is no match, the flag stays set and the
        // next page is searched again.
        if (pendingHighlight) {
            for (i in adapterCollectionMarketFlash.collectionMarketFlash.indices) {
                if (adapterCollectionMarketFlash.collectionMarketFlash.get(i).intidmarketflash != null && highlightId == adapterCollectionMarketFlash.collectionMarketFlash.get(i).intidmarketflash) {
                    try {
                        binding.viewCollectionRecyclerview.layoutManager?.scrollToPosition(
                            i - 1
                        )
                    } catch (e: Exception) { }
                    pendingHighlight = false
                }
            }
        }
    }

    /**
     * Posted to the RecyclerView's queue so the loading runnable runs on the UI thread after
     * pending layout work.
     */
    override fun showLoadingProcess() {
        binding.viewCollectionRecyclerview.post(
            MarketflashLoadRunnable(
                this,
                0
            )
        )
    }

    /**
     * Code -5 shows the "not available in this date" message with image and title but hides the
     * refresh control. Code -3 shows the network message with a refresh control. Code -17 only
     * stops paging and marks data as finished. Any other code is passed to DispatchRunnable.
     */
    override fun showFailedLoadData(errorCode: Long) {
        if (errorCode == -5L) {
            binding.viewContentFailedMarketflash.visibility = View.VISIBLE
            binding.viewMarketflashContentRefresh.visibility = View.GONE
            binding.viewStatusFooterDescTextview.text = "Market flash is not available in this date. Please pick another date."
            binding.viewStatusMarketflashImage.visibility = View.VISIBLE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
        } else if(errorCode == -3L){
            binding.viewStatusFooterTitleTextview.visibility = View.GONE
            binding.viewStatusMarketflashImage.visibility = View.GONE

            binding.viewContentFailedMarketflash.visibility = View.VISIBLE
            binding.viewMarketflashContentRefresh.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.text = "Please check your network connection and pull to refresh to try again."
            binding.viewMarketflashContentRefresh.setOnClickListener(MarketflashClickListener(this, 2))
        } else if(errorCode == -17L) {
            isScrollable = false
            isDataFinished = true
        }else {
            binding.viewCollectionRecyclerview.post(
                DispatchRunnable(
                    this,
                    errorCode,
                    0
                )
            )
        }
    }

    /**
     * Sets the footer status and refreshes only the adapter's last position.
     */
    override fun showSuccessLoadData() {
        adapterCollectionMarketFlash.footerStatusCode = -6
        adapterCollectionMarketFlash.notifyItemChanged(adapterCollectionMarketFlash.itemCount - 1)
    }

    /**
     * Replaces the entry in place; a position outside the list throws, and the exception is
     * swallowed so nothing changes.
     */
    override fun onMarketUpdated(content: ModelMarketflash, position: Int) {
        try {
            adapterCollectionMarketFlash.collectionMarketFlash[position] = content
            adapterCollectionMarketFlash.notifyItemChanged(position)
        }
        catch (e: Exception) {}
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar home button through the back dispatcher so backPressCallback handles
        // it; the method returns false in both branches.
        return if (item.itemId == android.R.id.home){
            onBackPressedDispatcher.onBackPressed()
            false
        } else {
            false
        }
    }

    /**
     * Clears the list and stops the spinner right away, then picks the reload. In paging mode it
     * calls pageLoaded. When paging has ended (-17 set isScrollable false and isDataFinished
     * true), it restores paging and calls pageLoaded. In date mode it reloads the date shown in
     * the label.
     */
    override fun onRefresh() {
        binding.viewContentFailedMarketflash.visibility = View.GONE
        binding.viewCollectionSwiperefreshlayout.isRefreshing = false
        adapterCollectionMarketFlash.collectionMarketFlash.clear()
        adapterCollectionMarketFlash.notifyDataSetChanged()
        if(isScrollable){
            presenterCollectionMarketflash.pageLoaded()
        }else{
            if (isDataFinished){
                isDataFinished = false
                isScrollable = true
                presenterCollectionMarketflash.pageLoaded()
            }else {
                isScrollable = false
                presenterCollectionMarketflash.pageLoadedWithTime(binding.selectedDate.text.toString())
            }
        }
    }

    /**
     * The analytics event label uses position + 1, so the first related article is reported as
     * "tap artikel 1".
     */
    override fun onMarketFlashArticleClick(nameArtikel: String, urlArtikel: String, position: Int) {
        utilAnalyticTracker.setAction("Market Flash", "Artikel terkait", nameArtikel)
        firebaseAnalyticHelper.trackEvent("market flash", String.format("tap artikel %d", position + 1), "index market flash", "marketflash", null, nameArtikel)

        toNewDetail(
            urlArtikel,
            origin = "article_content",
            flag = 1073741824,
            action = "action_detail_article"
        )
    }

    /**
     * Repeats the analytics choice made in onCreate on every resume, so returning to the screen
     * logs it again.
     */
    override fun onResume() {
        super.onResume()
        if(intent?.getStringExtra("CNBC_ARGUMENT_MARKETFLASH_TYPE") == "CNBC_PARAM_MARKETFLASH_LAST_DATE") {
            if(intent.getStringExtra("argument_content_origin") == "In App") {
                trackScreen(null, false)
            } else {
                trackScreen("$selectedDate#$highlightId", true)
            }
        } else {
            trackScreen(null, false)
        }
    }

    /**
     * Clears the adapter's highlight id whatever id is passed.
     */
    override fun onMarketFlashHighlighted(idHighlight: Int) {
        adapterCollectionMarketFlash.idHighlight = 0
    }

    override fun onLoadMore() {

    }

    /**
     * Only URLs containing "market-data" are handled. The analytics label is the last path segment
     * (path "/a/b/c" gives "c"), and the "name" query parameter is forwarded as an extra.
     */
    override fun onMarketLinkClick(url: String) {
        if (url.contains("market-data")) {
            val uri = Uri.parse(url)
            val paramValue: String? = uri.getQueryParameter("name")
            var labelName = uri.path
            labelName = labelName?.substring(labelName.lastIndexOf('/') + 1)
            utilAnalyticTracker.setAction("Market Flash", "Hyperlink", labelName)

            val intent = Intent(this, ActivityMarketDetail::class.java)
            intent.putExtra("url", url)
            intent.putExtra("name", paramValue)
            intent.putExtra("hyperlink", "1")
            startActivity(intent)
        }
    }

    /**
     * When this activity is the task root, home is started first so that finishing does not leave
     * the task empty. The activity then finishes with its transition animation turned off.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(isTaskRoot) {
                val intent = Intent(applicationContext, ActivityPaginationHome::class.java)
                intent.action = "action_home"
                startActivity(intent)
            }
            finish()
            overridePendingTransition(0, 0)
        }
    }

    companion object {
        /**
         * Fixed name string for this screen, exposed on the companion object.
         */
        const val CLASS_TAG = "Activity Collection Marketflash"
    }
}
