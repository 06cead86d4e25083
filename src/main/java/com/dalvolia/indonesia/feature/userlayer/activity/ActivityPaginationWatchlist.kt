/*
 * Shows a watchlist screen with a toolbar, tab strip and paged content, and acts as the view that
 * a watchlist presenter drives. onCreate inflates the layout, injects the presenter, attaches
 * itself, sets up the action bar and binds the tabs to the pager, then asks the presenter to
 * start. onDestroy detaches the presenter. Toolbar items close the screen, open a search screen or
 * pop up a sort menu, and presenter results refresh the pager adapter.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationWatchlist
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionWatchlist
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionWatchlist
import com.dalvolia.indonesia.model.ModelMarket

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

@SuppressLint("Registered")
class ActivityPaginationWatchlist : ActivityBase(), ViewCollectionWatchlist {
    /**
     * Each access calls findViewById again, and the !! throws if the view is missing, so these
     * getters only work after setContentView.
     */
    private val view_watchlist_toolbar: Toolbar get() = findViewById<Toolbar>(R.id.view_watchlist_toolbar)!!
    private val view_watchlist_tablayout: TabLayout get() = findViewById<TabLayout>(R.id.view_watchlist_tablayout)!!
    private val view_watchlist_content_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_watchlist_content_pager)!!

    @Inject
    lateinit var presenterCollectionWatchlist: PresenterCollectionWatchlist

    companion object {
        val LAYOUT_RESOURCE = R.layout.activity_pagination_watchlist
        val CLASS_TAG = "Activity Collection Watchlist"
    }
    lateinit var adapterCollectionWatchlist:AdapterPaginationWatchlist
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT_RESOURCE)
        // This must run before the next line, because the lateinit presenter is only set here; if
        // componentActivity is null, injection is skipped and attachView throws.
        componentActivity?.inject(this)
        presenterCollectionWatchlist.attachView(this)
        setSupportActionBar(view_watchlist_toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle(R.string.CNBC_TITLE_WATCHLIST)
        // The tab strip follows whatever adapter the pager holds, and that adapter is assigned
        // just below.
        view_watchlist_tablayout.setupWithViewPager(view_watchlist_content_pager)
        adapterCollectionWatchlist= AdapterPaginationWatchlist(this.baseContext,this.supportFragmentManager)
        view_watchlist_content_pager.adapter = adapterCollectionWatchlist
        // This is called last so the adapter already exists by the time showWatchlistTab calls
        // notifyDataSetChanged.
        presenterCollectionWatchlist.viewCreated()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.menu_item_search -> {
                // An explicit class target, with an action string added to the intent.
                val intent = Intent(baseContext, ActivityWatchlistSearch::class.java).apply {
                    action="action_search"
                }
                startActivity(intent)
            }
            R.id.menu_item_sort -> {
                // The popup gets its own theme through the wrapper and is anchored to the toolbar.
                val c = ContextThemeWrapper(this, R.style.CustomPopupTheme)
                val popup = PopupMenu(c, view_watchlist_toolbar)
                popup.menuInflater.inflate(R.menu.menu_short_watchlist, popup.menu)
                popup.show()
            }
        }
        // Returning true marks every item as handled, including ids not matched above.
        return true
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_watchlist, menu)
        return true
    }
    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // activity.
        presenterCollectionWatchlist.detachView()
        super.onDestroy()
    }

    override fun showLoadingProcess() {
    }
    override fun showFailedLoadData(errorCode: Long) {
    }
    override fun showSuccessLoadData() {
    }
    override fun showAuthentication() {
    }
    override fun showWatchlistTab(collectionWatchList: ArrayList<ModelMarket>) {
        for (x in collectionWatchList){
        }
        adapterCollectionWatchlist.notifyDataSetChanged()
    }
}
