/*
 * Runs the paginated home screen: a bottom navigation bar switches between five fragments held in
 * a cache keyed by Long, and one of them at a time sits in the home container. onCreate must run
 * in order: restore the saved tab position and derive its fragment key, inject, attach the
 * presenter, fill the cache, show the current fragment, then act on push-notification extras and
 * start the in-app update check. The presenter holds state shared across these steps: the pending
 * stock and market type, the open-My-Investment and landing-page flags, and the login session.
 * onResume reads those flags and navPosition to choose which bottom item to select.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.AppUpdateInstallListener
import app.actions.ClickDispatcher
import app.actions.HomeCallbackLambda
import app.actions.HomeNavigationHandler
import app.ui.bridge.ModeSwitchAdapter
import app.dispatch.CallbackDispatcher

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.databinding.ActivityHomeBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeParent
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeParent
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilWebview
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.utilities.extensions.toTopicContentList
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging

import java.util.WeakHashMap

import javax.inject.Inject

@SuppressLint("Registered")
class ActivityPaginationHome : ActivityBase(), ViewHomeParent {

    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper
    @Inject
    lateinit var controllerPreference: ControllerPreference
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
    @Inject
    lateinit var presenterHome: PresenterHomeParent
    @Inject
    lateinit var repositoryRemoteConfig: RepositoryRemoteConfig
    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    private val categoryId: String = ""
    private val categoryName: String = ""
    @JvmField
    internal var appUpdateManager: AppUpdateManager? = null
    /**
     * Key of the fragment shown now: 1 feed, 3 market, 5 watch, 7 investment landing, 8 explore,
     * matching the cache entries filled in onCreate.
     */
    internal var currentFragmentKey: Long = 1L
    private var homePage2 = true
    internal var marketFlashMenuItem: MenuItem? = null
    var marketFlashPopupShowed: Boolean = false
    /**
     * Set by openMyInvestmentPage so that the next onResume with navPosition 4 selects the home
     * tab instead of the investment tab, then clears it.
     */
    private var openMyInvestmentPending: Boolean = false
    internal var navPosition: Int = 0
    internal var paused = true
    private var popupView: View? = null
    internal var searchMenuItem: MenuItem? = null

    internal lateinit var binding: ActivityHomeBinding

    // Fragment Cache
    internal val fragmentCache = WeakHashMap<Long, Fragment>()

    /**
     * Registered while the activity is being constructed, because registerForActivityResult has to
     * be called before the activity reaches STARTED.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        HomeNavigationHandler(this)
    )

    internal val installStateListener = AppUpdateInstallListener(this)

    /**
     * Exposes the same listener instance under the Play Core InstallStateUpdatedListener type.
     */
    val listener: InstallStateUpdatedListener
        get() = installStateListener

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // From any tab other than the feed (key 1), back returns to the home tab; only on the
            // feed is the presenter asked to handle closing.
            if (currentFragmentKey != 1L) {
                binding.bottomNavigationView.selectedItemId = R.id.menu_home
            } else {
                presenterHome.setCloseDialog()
            }
        }
    }

    /**
     * closeMainPage and showClosingDialog are the ViewHomeParent callbacks the presenter can call
     * on this view.
     */
    override fun closeMainPage() {
        finish()
    }

    internal fun clearStockSelection() {
        // Both fields are cleared only when a non-empty stock is set; with a null or empty stock,
        // marketType is left as it is.
        if (!presenterHome.stock.isNullOrEmpty()) {
            presenterHome.stock = null
            presenterHome.marketType = null
        }
    }

    internal fun openMyInvestmentPage() {
        openMyInvestmentPending = true
        // The selection is read before it is cleared, so the stock code and market type are passed
        // to My Investment exactly once.
        val stockCode = presenterHome.stock
        val marketType = presenterHome.marketType

        presenterHome.stock = null
        presenterHome.marketType = null

        this.openMyInvestment(stockCode, marketType)
    }

    internal fun trackNavbarEvent(tab: String, location: String) {
        firebaseAnalyticHelper.trackEvent(
            gaEventCategory = "navbar",
            gaEventAction = "tap $tab",
            gaEventLabel = tab,
            originPage = location,
            originCanal = if (tab == "home") "2" else null
        )
    }


    /**
     * Backed by homePage2, which starts as true.
     */
    override var isHomePage: Boolean
        get() = homePage2
        set(value) {
            homePage2 = value
        }

    // The older watchlist screen reports its settings item and its content state; this home's
    // menu has no watchlist items, so there is nothing to show or hide.
    fun initializeSettingVisible(visible: Boolean) {}

    fun onWatchlistContentReady(ready: Boolean) {}

    /**
     * Sets the presenter's open-My-Investment flag before opening login, so that after returning
     * onResume sees the flag and, if the user is now logged in, opens My Investment.
     */
    fun loginToMyInvestment() {
        presenterHome.setOpenMyInvestment()
        openLogin(this)
    }

    fun onBottomNavigationSelected(position: Int) {
        // Positions here follow the ITEM_TYPE constants (1 market, 2 video/watch, 3 investment); 0
        // and any other value select nothing.
        when (position) {
            1 -> binding.bottomNavigationView.selectedItemId = R.id.menu_market
            2 -> binding.bottomNavigationView.selectedItemId = R.id.menu_home_watch
            3 -> binding.bottomNavigationView.selectedItemId = R.id.menu_investment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // navPosition comes back from onSaveInstanceState; for example a saved 2 yields key 8,
            // the explore fragment.
            navPosition = savedInstanceState.getInt(STATE_NAV_POSITION, 0)
            // Map the saved bottom navigation position to its fragment key
            currentFragmentKey = when (navPosition) {
                1 -> 5L
                2 -> 8L
                3 -> 3L
                4 -> 7L
                else -> 1L
            }
        }

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this, CallbackDispatcher(HomeCallbackLambda(this, 1), 5))
            .addOnFailureListener(this, ModeSwitchAdapter(2))

        // Injection has to happen before the first use of presenterHome below; if
        // componentActivity is null, nothing is injected and the first access to a lateinit field
        // throws.
        componentActivity?.inject(this)
        presenterHome.attachView(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Key 0 has no cached fragment, so it falls back to the feed key.
        if (currentFragmentKey == 0L) {
            currentFragmentKey = 1L
        }

// Inisialisasi fragment sekali saja
        with(fragmentCache) {
            put(1L, FragmentHomeFeed())
            put(3L, FragmentHomeMarket())
            put(7L, FragmentLandingPageInvestment.newInstance())
            put(8L, FragmentHomeExplore.newInstance())
            put(5L, FragmentHomeWatch.newInstance())
        }

        binding.bottomNavigationView.run {
            itemIconTintList = null
            disableShiftMode()
            setOnItemSelectedListener(HomeNavigationHandler(this@ActivityPaginationHome))
        }

        // A key with no cache entry shows nothing; commitAllowingStateLoss commits without
        // throwing even if state has already been saved.
        fragmentCache[currentFragmentKey]?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .replace(binding.homeContainer.id, fragment)
                .commitAllowingStateLoss()
        }

        popupView = LayoutInflater.from(this).inflate(R.layout.popup_layout_home, null)

        AlertDialog.Builder(this).setView(popupView)
        FirebaseMessaging.getInstance().token.addOnSuccessListener(CallbackDispatcher(HomeCallbackLambda(this, 0), 4))
        this.controllerPreference.setPref("SELECTED_CHANNEL_NAME_PREF_KEY", "Home")



        presenterHome.viewCreated()



        // Only push-notification launches are routed; any other origin, or a type not listed,
        // falls through to the stock extras below.
        when (intent.getStringExtra("argument_content_origin")) {
            "Push Notification" -> {
                when (intent.getStringExtra("argument_type")) {
                    "cnbctv" -> {
                        onBottomNavigationSelected(2)
                    }

                    "argument_content_other" -> {
                        val redirectUrl = intent.getStringExtra("argument_url")
                        UtilWebview.showNewInAppBrowser(this, redirectUrl, this)
                    }

                    "topik" -> {
                        val redirectUrl = intent.getStringExtra("argument_url")
                        try {
                            // For a URL ending "abc-42/x", splitting on "-" gives "42/x", then on
                            // "/" gives "42"; a non-numeric piece throws NumberFormatException,
                            // which is swallowed. A null URL gives a null topikId.
                            val topikId = redirectUrl?.split("-")?.last()?.split("/")?.first()?.toInt()
                            toTopicContentList(
                                Article(identifier = "", index = 0, title = "", topikId = topikId)
                            )
                        } catch (e: Exception) {
                            // A malformed topic URL is ignored
                        }
                    }

                    "inappbrowser" -> {
                        val redirectUrl = intent.getStringExtra("argument_url")
                        UtilWebview.showNewInAppBrowser(this, redirectUrl, this)
                    }
                }
            }
        }

        // Stock code and market type from the launching intent are kept on the presenter until
        // openMyInvestmentPage or clearStockSelection clears them.
        intent.getStringExtra("code")?.let { presenterHome.stock = it }
        intent.getStringExtra("marketType")?.let { presenterHome.marketType = it }

        // When remote config hides My Investment, its bottom item is removed, so later selections
        // of menu_investment have no matching item.
        if (!repositoryRemoteConfig.getMyInvestmentVisibility()) {
            binding.bottomNavigationView.menu.removeItem(R.id.menu_investment)
        }

        // With the servers replaced (backend.url) there is no Play Store to ask: Play's fake answers.
        appUpdateManager = if (System.getProperty("backend.url") != null) FakeAppUpdateManager(this)
            else AppUpdateManagerFactory.create(this)
        // The update-info callback is added only when a manager exists; the manager is stored in
        // appUpdateManager so other callers can reuse it.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            CallbackDispatcher(HomeCallbackLambda(this@ActivityPaginationHome, 2), 3)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_main_pager, menu)
        return true
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy so that it drops this view before
        // teardown continues.
        presenterHome.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any toolbar action, including Up, drops a pending stock selection first.
        clearStockSelection()
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_search -> {
                analyticEventHelper.sendSearchArticle("home")
                Intent(baseContext, ActivityCollectionSearch::class.java).apply {
                    putExtra("idCategory", this@ActivityPaginationHome.categoryId)
                    putExtra("nameCategory", this@ActivityPaginationHome.categoryName)
                    action = "action_search"
                }.also {
                    startActivity(it)
                }
            }

            R.id.menu_market -> {
                firebaseAnalyticHelper.trackEvent(
                    "top bar",
                    "market flash",
                    "home",
                    "wp",
                    "2"
                )

                val intent = Intent(this, ActivityCollectionMarketflash::class.java)
                startActivity(intent)
            }

            R.id.menu_profile -> {
                // Watch (5) and explore (8) have no label here and send an empty string.
                val analyticLabel = when (currentFragmentKey) {
                    1L -> "home"
                    3L -> "market data"
                    7L -> "my investment"
                    else -> ""
                }

                firebaseAnalyticHelper.trackEvent(
                    "top bar",
                    "tap profile",
                    analyticLabel,
                    "wp",
                    "2"
                )

                val intent = Intent(this, ActivityProfile::class.java)
                startActivity(intent)
            }
        }

        // Returns the superclass result whether or not an item above was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs after invalidateOptionsMenu in onResume, so these references point at the current
        // menu's items.
        searchMenuItem = menu?.findItem(R.id.menu_search)
        marketFlashMenuItem = menu?.findItem(R.id.menu_market)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Forces onPrepareOptionsMenu to run again.
        invalidateOptionsMenu()

        presenterHome.reloadUserSession()

        // The flag is reset before the login check, so a returning user who is still logged out
        // does not trigger it again later.
        if (presenterHome.isOpenMyInvestment()) {
            presenterHome.resetOpenMyInvestment()
            if (presenterHome.isLogin()) {
                openMyInvestmentPage()
            }
        }

        val shouldOpenLanding = presenterHome.isOpenLandingPage()
        // A pending landing-page request takes precedence over the remembered navPosition.
        if (shouldOpenLanding) {
            presenterHome.resetOpenLandingPage()
            binding.bottomNavigationView.selectedItemId = R.id.menu_investment
        } else {
            when (navPosition) {
                0 -> {
                    // Going back to the home tab through navPosition 0 also drops any pending
                    // stock selection.
                    clearStockSelection()
                    binding.bottomNavigationView.selectedItemId = R.id.menu_home
                }
                1 -> binding.bottomNavigationView.selectedItemId = R.id.menu_home_watch
                2 -> binding.bottomNavigationView.selectedItemId = R.id.menu_home_explore
                3 -> binding.bottomNavigationView.selectedItemId = R.id.menu_market
                4 -> {
                    if (openMyInvestmentPending) {
                        openMyInvestmentPending = false
                        binding.bottomNavigationView.selectedItemId = R.id.menu_home
                    } else {
                        binding.bottomNavigationView.selectedItemId = R.id.menu_investment
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore at the top of onCreate under the same key.
        outState.putInt(STATE_NAV_POSITION, navPosition)
    }

    fun showAlloPopup(isAlloBalance: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscription)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Each of these views must exist in dialog_subscription, or the !! throws.
        val closeButton = dialog.findViewById<AppCompatImageView>(R.id.img_close)!!
        val subsBtn = dialog.findViewById<Button>(R.id.btnSubscribeAtoZ)!!
        val txtTitle = dialog.findViewById<TextView>(R.id.tvTitle)!!
        val txtSubtitle = dialog.findViewById<TextView>(R.id.tvSubtitle)!!

        // Only the balance variant changes title, subtitle and button and hands the button to
        // ClickDispatcher; otherwise the layout's own texts stay and the button just dismisses.
        if (isAlloBalance) {
            txtTitle.setText(R.string.alloBalanceTitle)
            txtSubtitle.visibility = View.GONE
            subsBtn.setText(R.string.alloBalanceButton)
            subsBtn.setOnClickListener(ClickDispatcher(1, this, dialog))
        } else {
            subsBtn.setOnClickListener {
                dialog.dismiss()
            }
        }
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun showClosingDialog() {
        Toast.makeText(baseContext, R.string.press_back_twice_text, Toast.LENGTH_SHORT).show()
    }

    fun toMarketData() {
        binding.bottomNavigationView.selectedItemId = R.id.menu_market
    }

    fun updateMarketFlashIcon(value: Boolean) {
        // Reads the item from the toolbar's menu; if it is not there, the call does nothing. True
        // selects the green icon, false the blue one.
        val menuItem = binding.toolbar.menu?.findItem(R.id.menu_market)
        if (value) {
            menuItem?.setIcon(R.drawable.ic_alert_marketflash_green)
        } else {
            menuItem?.setIcon(R.drawable.ic_alert_marketflash_blue)
        }
    }

    companion object {
        /**
         * Bundle key for navPosition, written in onSaveInstanceState and read in onCreate.
         */
        const val STATE_NAV_POSITION = "state_nav_position"
        const val UPDATE_REQUEST_CODE = 1
        /**
         * These values match the positions handled by onBottomNavigationSelected.
         */
        const val ITEM_TYPE_MARKET = 1
        const val ITEM_TYPE_VIDEO = 2
        const val ITEM_TYPE_INVESTMENT = 3
    }
}
