/*
 * Drives the home screen's bottom navigation and the result side of the in-app update flow.
 * Choosing a tab sets the activity's currentFragmentKey and navPosition, adjusts the action bar
 * and menu items, and logs analytics. It then swaps in the cached fragment for that key and
 * restyles the bars for the TV tab or the others. All of this state lives on the activity and is
 * shared with it: fragmentCache, currentFragmentKey, navPosition and paused.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.common.IntentSenderForResultStarter

class HomeNavigationHandler (val homeActivity: ActivityPaginationHome) :
    NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult>,
    IntentSenderForResultStarter {
    /**
     * Acts only on results that carry data and whose code equals ACTIVITY_RESULT. A code other
     * than RESULT_OK in that case also shows a failure toast and unregisters the install listener.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.data != null && result.resultCode == HomeNavigationHandler.ACTIVITY_RESULT) {
            Toast.makeText(homeActivity, "Downloading app", Toast.LENGTH_SHORT).show()
            if (result.resultCode != Activity.RESULT_OK) {
                Toast.makeText(homeActivity, "Downloading failed", Toast.LENGTH_SHORT).show()
                homeActivity.appUpdateManager?.unregisterListener(homeActivity.installStateListener)
            }
        }
    }

    /**
     * Returning true lets the navigation bar show the item as selected. The investment branch
     * returns false for logged-in users, so the bar keeps its previous selection while a separate
     * page opens.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var bgColor = 0
        var statusTextColor: ColorStateList? = null
        var flag: Int
        val fragmentCache = homeActivity.fragmentCache
        // Ids outside these five cases change nothing here, so the previous currentFragmentKey is
        // reused below.
        when (item.itemId) {
            R.id.menu_home -> {
                // Re-selecting the home tab scrolls the feed back to the top
                if (homeActivity.navPosition == 0 && !homeActivity.paused) {
                    (fragmentCache[homeActivity.currentFragmentKey] as? FragmentHomeFeed)?.toTop()
                }
                homeActivity.supportActionBar?.show()
                // Keys 1, 5, 8, 3 and 7 index fragmentCache, and navPosition 0 to 4 records which
                // tab is current.
                homeActivity.currentFragmentKey = 1L
                homeActivity.searchMenuItem?.isVisible = true
                homeActivity.marketFlashMenuItem?.isVisible = true
                homeActivity.navPosition = 0
                homeActivity.supportActionBar?.setDisplayUseLogoEnabled(true)
                homeActivity.trackNavbarEvent("home", "wp")
            }

            R.id.menu_home_watch -> {
                homeActivity.trackNavbarEvent("cnbc tv", "wp")
                homeActivity.supportActionBar?.hide()
                homeActivity.utilAnalyticTracker.setActionWithoutLabel("CNBC TV", "Click Play")
                homeActivity.currentFragmentKey = 5L
                homeActivity.navPosition = 1
            }

            R.id.menu_home_explore -> {
                homeActivity.supportActionBar?.hide()
                homeActivity.currentFragmentKey = 8L
                homeActivity.navPosition = 2
            }

            R.id.menu_market -> {
                homeActivity.currentFragmentKey = 3L
                homeActivity.navPosition = 3
                homeActivity.searchMenuItem?.isVisible = false
                homeActivity.marketFlashMenuItem?.isVisible = false
                homeActivity.supportActionBar?.show()
                homeActivity.supportActionBar?.setDisplayUseLogoEnabled(true)
                homeActivity.trackNavbarEvent("market data", "wp")
            }

            R.id.menu_investment -> {
                homeActivity.supportActionBar?.show()
                homeActivity.trackNavbarEvent("my investment", "my investment")
                homeActivity.utilAnalyticTracker.setAction(
                    "Investasiku",
                    "Click My Investment",
                    "Navbar"
                )
                // Logged-in users leave before currentFragmentKey or navPosition change, so no
                // fragment transaction or restyling runs.
                if (homeActivity.presenterHome.isLogin()) {
                    homeActivity.openMyInvestmentPage()
                    return false
                }
                homeActivity.currentFragmentKey = 7L
                homeActivity.navPosition = 4
                homeActivity.searchMenuItem?.isVisible = false
                homeActivity.marketFlashMenuItem?.isVisible = false
            }

            else -> {}
        }
        // Clearing paused after every handled selection allows a later home re-selection to scroll
        // the feed to the top.
        homeActivity.paused = false
        // Reaching here with menu_investment means the user is logged out, and only that case
        // keeps the stock selection.
        if (item.itemId != R.id.menu_investment) {
            homeActivity.clearStockSelection()
        }
        homeActivity.binding.appbarLayout.setExpanded(true)
        // A key with no cached fragment leaves the container as it is, but the bars are still
        // restyled. commitAllowingStateLoss lets the replace run even after state has been saved.
        var fragment = fragmentCache[homeActivity.currentFragmentKey]
        if (fragment != null) {
            homeActivity.supportFragmentManager
                .beginTransaction().replace(
                    homeActivity.binding.homeContainer.id,
                    fragment!!
                ).commitAllowingStateLoss()
        }
        // Key 5 is the watch tab and gets the TV background, the selected TV icon and TV text
        // color. Every other key gets white, the unselected icon and black text.
        val isTv = homeActivity.currentFragmentKey == 5L
        if (isTv) {
            bgColor = R.color.colorTvBackground
            flag = R.drawable.ic_tv_selected
            statusTextColor = ContextCompat.getColorStateList(homeActivity, R.color.color_cnbc_tv)
        } else {
            bgColor = R.color.white
            flag = R.drawable.ic_tv_unselected
            statusTextColor = ContextCompat.getColorStateList(homeActivity, R.color.color_black)
        }
        homeActivity.binding.bottomNavigationView.setBackgroundColor(homeActivity.resources.getColor(bgColor, null))
        homeActivity.binding.bottomNavigationView.menu.findItem(R.id.menu_home_watch)
            .setIcon(flag)
        homeActivity.binding.bottomNavigationView.itemTextColor = statusTextColor
        // The light-status-bar flag is set on white screens so status icons draw dark. It is
        // cleared on the TV background so they draw light.
        if (!isTv) {
            homeActivity.window.decorView.systemUiVisibility =
                homeActivity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            homeActivity.window.decorView.systemUiVisibility =
                homeActivity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        homeActivity.window.statusBarColor = ContextCompat.getColor(homeActivity, bgColor)
        homeActivity.binding.appbarLayout.setBackgroundColor(homeActivity.resources.getColor(bgColor, null))
        return true
    }

    /**
     * Implements Play Core's starter interface by wrapping the sender, fill-in intent and flags in
     * an IntentSenderRequest and launching it through the activity's launcher. requestCode,
     * extraFlags and options are not passed on.
     */
    override fun startIntentSenderForResult(
        intentSender: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        val request = IntentSenderRequest.Builder(intentSender)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        homeActivity.activityResultLauncher.launch(request)
    }

    companion object {
        /**
         * Result code that onActivityResult requires before it reacts.
         */
        private const val ACTIVITY_RESULT = 1
    }
}
