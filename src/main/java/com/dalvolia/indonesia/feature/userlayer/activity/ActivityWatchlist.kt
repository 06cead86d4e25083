/*
 * Runs a watchlist screen that hosts FragmentWatchlistNew, shows the opened watchlist's name in
 * the toolbar, and lets the user switch watchlists through a popup menu or a popup window list
 * that share one adapter. The presenter is attached in onCreate and pushes lists back through
 * updateWatchlist, while initWatchlist rebuilds the popup menu. Every selection goes through
 * onWatchlistSelected. That method updates openedIdWatchlist and openedNameWatchlist, the adapter
 * highlight and the toolbar, then asks the fragment to open the watchlist. The opened id and name
 * survive recreation through the saved instance state and are handed to the manage screen.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.ClickDispatcher
import app.actions.WatchlistClickListener
import app.actions.WatchlistDropdownClickListener

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionPopupWatchlist
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.ActivityWatchlistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistNew
import com.dalvolia.indonesia.feature.viewlayer.ViewWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

import javax.inject.Inject

/**
 * Acts as the view for PresenterWatchlist and as the selection callback for
 * AdapterCollectionPopupWatchlist.
 */
class ActivityWatchlist : ActivityBase(), ViewWatchlist, InterfaceWatchlistSelected {
    internal lateinit var watchlistBinding: ActivityWatchlistBinding

    var popupMenu: PopupMenu? = null
    /**
     * Holds the create dialog so that showErrorCreateWatchlist can dismiss it later.
     */
    var mAlertDialog: AlertDialog? = null
    var builderProgress: AlertDialog.Builder? = null
    var mypopupWindow: PopupWindow? = null

    /**
     * Created in onCreate. initPopupWindow, initWatchlist and updateWatchlist all read it, so none
     * of them may run before onCreate.
     */
    lateinit var adapterCollectionPopupWatchlist: AdapterCollectionPopupWatchlist

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    lateinit var fragmentWatchlist: FragmentWatchlistNew

    @Inject
    lateinit var presenterWatchlist: PresenterWatchlist

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * Stays an empty string until a watchlist is selected or restored from saved state. It is sent
     * unchanged as the "watchlist_name" extra.
     */
    var openedNameWatchlist: String = ""

    /**
     * Used as the adapter's categorySelected value to mark the current row, and sent as the
     * "watchlist_id" extra to the manage screen.
     */
    var openedIdWatchlist: String = ""

    /**
     * Only initWatchlist assigns this. It supplies the ids for computing selectedIndex and the
     * count sent with the manage analytics event.
     */
    var watchlist: List<ModelRoomWatchlist> = emptyList()

    /**
     * This is a 1-based position in watchlist. 0 results when the selected id is not in the list.
     */
    var selectedIndex = 1

    /**
     * Long names are cut at 15 characters. A 20-character name is shown as its first 15 characters
     * plus "...", 18 in all. A name of exactly 15 characters is shown whole.
     */
    private fun updateToolbarTitle(name: String) {
        if (name.length > 15) {
            val nameSubstring = name.substring(0, 15) + "..."
            watchlistBinding.viewHomeToolbarWatchlist.text = nameSubstring
        } else {
            watchlistBinding.viewHomeToolbarWatchlist.text =
                name
        }
    }

    /**
     * Builds a new focusable PopupWindow around the list layout on each call, but does not show
     * it. Its RecyclerView reuses the shared adapter, so rows and selection match what the adapter
     * currently holds.
     */
    internal fun initPopupWindow() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View? = inflater.inflate(R.layout.list_choose_watchlist, null)

        mypopupWindow = PopupWindow(
            customView,
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT,
            true
        )

        val layoutManager = LinearLayoutManager(this)
        val dividerLine =
            ControllerDecorationLine(this, R.drawable.line_divider_rv)

        // The view is nullable, so each setup step uses a null-aware call and is skipped if the
        // list is not found.
        val mTestList = customView?.findViewById<RecyclerView>(R.id.rvChooseWatchlist)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mTestList?.addItemDecoration(dividerLine)
        mTestList?.layoutManager = layoutManager
        mTestList?.adapter = adapterCollectionPopupWatchlist
    }

    // Firebase Analytics
    internal fun trackNewWatchlist(name: String) {
        firebaseAnalyticHelper.trackEvent("new watchlist", name, "watchlist", "watchlist")
    }

    /**
     * Replaces the popup menu on every call and adds one item per watchlist, titled by
     * name_kategori, in list order. Menu clicks go to WatchlistDropdownClickListener with the
     * parallel name and id lists, and the toolbar layout gets listener code 2. selectedIndex is
     * reset to 1 here, whatever was opened before.
     */
    fun initWatchlist(
        contentList: List<ModelRoomWatchlist>,
        watchlistArrayName: ArrayList<String>,
        watchlistArrayId: ArrayList<String>
    ) {
        watchlist = contentList
        selectedIndex = 1
        watchlistBinding.viewHomeToolbarArrowBottom.visibility = View.VISIBLE

        // popup menu theme
        val wrapper = ContextThemeWrapper(this, R.style.PopupMenuWatchlist)
        val anchor: AppCompatTextView = watchlistBinding.viewHomeToolbarWatchlist
        popupMenu = PopupMenu(wrapper, anchor)
        popupMenu?.menu?.clear()
        for (item in contentList) {
            popupMenu?.menu?.add(item.name_kategori)
        }
        popupMenu?.setOnMenuItemClickListener(
            WatchlistDropdownClickListener(this, watchlistArrayName, watchlistArrayId)
        )
        watchlistBinding.viewWatchlistToolbarLayout.setOnClickListener(WatchlistClickListener(this, 2))

        // The adapter gets its own ArrayList copy, so later changes to the caller's list do not
        // change the rows it shows.
        val contentCopy: MutableList<ModelRoomWatchlist> =
            ArrayList(contentList)

        adapterCollectionPopupWatchlist.interfaceWatchlistSelected = this
        adapterCollectionPopupWatchlist.categorySelected = openedIdWatchlist
        adapterCollectionPopupWatchlist.collectionWatchlist = ArrayList(contentCopy)
        adapterCollectionPopupWatchlist.notifyDataSetChanged()
    }

    /**
     * Injection must come first, because presenterWatchlist is used a few lines later. The binding
     * must exist before the toolbar can be installed as the action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentActivity?.inject(this)

        watchlistBinding = ActivityWatchlistBinding.inflate(layoutInflater)
        setContentView(watchlistBinding.root)
        setSupportActionBar(watchlistBinding.toolbar)
        presenterWatchlist.attachView(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        watchlistBinding.viewHomeToolbarWatchlist.text = getString(R.string.watchlist)

        adapterCollectionPopupWatchlist = AdapterCollectionPopupWatchlist()

        // On a fresh start the fragment is added under its simple class name as the tag. After
        // recreation the same tag finds the existing instance. If none is found, a new instance is
        // created but not attached.
        if (savedInstanceState == null) {
            fragmentWatchlist = FragmentWatchlistNew()
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                fragmentWatchlist,
                FragmentWatchlistNew::class.java.simpleName
            ).commit()
        } else {
            fragmentWatchlist =
                supportFragmentManager.findFragmentByTag(FragmentWatchlistNew::class.java.simpleName)
                            as? FragmentWatchlistNew ?: FragmentWatchlistNew()
            // These keys match the ones written in onSaveInstanceState. Missing values fall back
            // to empty strings.
            openedIdWatchlist = savedInstanceState.getString("openedIdWatchlist", "")
            openedNameWatchlist = savedInstanceState.getString("openedNameWatchlist", "")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true lets the inflated menu appear. onPrepareOptionsMenu then decides which
        // items are visible.
        menuInflater.inflate(R.menu.menu_manage_watchlist, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_create_watchlist -> {
                utilAnalyticTracker.setAction("Watchlist", "Three dots", "Create Watchlist")
                firebaseAnalyticHelper.trackEventWatchlist(
                    "watchlist menu",
                    "create watchlist",
                    "watchlist",
                    "watchlist"
                )

                val mDialogView =
                    LayoutInflater.from(this).inflate(R.layout.dialog_create_watchlist, null)

                // show() returns the dialog, so mAlertDialog refers to the visible instance.
                mAlertDialog = AlertDialog.Builder(this)
                    .setView(mDialogView)
                    .show()

                // Going by the ids, liCreate holds the cancel view, rlImport the close view and
                // closeImage the add view. Only the add view gets ClickDispatcher, along with the
                // dialog view.
                val liCreate = mDialogView.findViewById<LinearLayout>(R.id.dialog_create_watchlist_cancel)
                val rlImport = mDialogView.findViewById<RelativeLayout>(R.id.dialog_create_watchlist_close)
                val closeImage = mDialogView.findViewById<LinearLayout>(R.id.dialog_create_watchlist_add)

                // Cancel and close only dismiss; add creates the watchlist.
                liCreate?.setOnClickListener(WatchlistClickListener(this, 0))

                rlImport?.setOnClickListener(WatchlistClickListener(this, 1))
                closeImage?.setOnClickListener(ClickDispatcher(2, this, mDialogView))
            }
            R.id.action_manage -> {
                utilAnalyticTracker.setAction("Watchlist", "Three dots", "Manage Watchlist")
                firebaseAnalyticHelper.trackEventWatchlist(
                    "watchlist menu",
                    "manage watchlist",
                    "watchlist",
                    "watchlist",
                    totalWatchlist = watchlist.size
                )
                // If nothing has been opened yet, both extras are empty strings.
                val intent = Intent(this, ActivityWatchlistManage::class.java)
                intent.action =
                    "action_manage_watchlist"
                intent.putExtra("watchlist_id", openedIdWatchlist)
                intent.putExtra("watchlist_name", openedNameWatchlist)

                // start your next activity
                startActivity(intent)
            }
            android.R.id.home -> this@ActivityWatchlist.finish() // close this activity and return to previous activity (if there is any)
            else -> {
            }
        }
        // Every branch, including finish for home, still returns super's result rather than true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both items are shown only while the presenter reports a login. Otherwise both are hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (presenterWatchlist.isLogin()) {
            menu?.findItem(R.id.action_manage)?.isVisible = true
            menu?.findItem(R.id.action_create_watchlist)?.isVisible = true
        } else {
            menu?.findItem(R.id.action_manage)?.isVisible = false
            menu?.findItem(R.id.action_create_watchlist)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override var typeStatusBar: TypeStatusBar = TypeStatusBar.DEFAULT

    override fun onResume() {
        super.onResume()
        // Invalidating here makes onPrepareOptionsMenu check the login state again every time the
        // screen resumes.
        invalidateOptionsMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("openedIdWatchlist", openedIdWatchlist)
        outState.putString("openedNameWatchlist", openedNameWatchlist)
    }

    /**
     * Example: if the ids are 4, 7 and 9 and categoryId is "7", indexOf gives 1 and selectedIndex
     * becomes 2. The popup window is dismissed before the state changes. The fragment is told
     * last, after the toolbar and adapter already show the new choice.
     */
    override fun onWatchlistSelected(
        categoryId: String,
        nameKategori: String,
        prevTotalWatchlist: Int
    ) {
        selectedIndex =
            watchlist.map { it.id.toString() }.indexOf(categoryId) + 1 // 1-based index

        mypopupWindow?.dismiss()
        setSelected(categoryId, nameKategori)
        renameWatchlistToolbar(nameKategori)
        updateToolbarTitle(nameKategori)

        fragmentWatchlist.openWatchlist(categoryId, nameKategori)
    }

    /**
     * Also shows the dropdown arrow, which initWatchlist first reveals.
     */
    fun renameWatchlistToolbar(watchlistName: String) {
        updateToolbarTitle(watchlistName)
        watchlistBinding.viewHomeToolbarArrowBottom.visibility = View.VISIBLE
    }

    /**
     * Updates the opened id and name, then redraws the adapter so the highlighted row follows
     * openedIdWatchlist.
     */
    fun setSelected(idCategory: String, nameCategory: String) {
        openedNameWatchlist = nameCategory
        openedIdWatchlist = idCategory
        adapterCollectionPopupWatchlist.categorySelected = openedIdWatchlist
        adapterCollectionPopupWatchlist.notifyDataSetChanged()
    }

    /**
     * Closes the create dialog, if one is open, before showing the message.
     */
    override fun showErrorCreateWatchlist(message: String) {
        mAlertDialog?.dismiss()

        Toast.makeText(this@ActivityWatchlist, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showSuccessCreateWatchlist(id: String, name: String) {
        // A newly created watchlist is opened the same way as a user selection, with 0 passed as
        // the previous total.
        onWatchlistSelected(id, name, 0)
    }

    /**
     * Rebuilds the popup window and refills the shared adapter. It does not change the popup menu
     * or the watchlist field, because the parameter shadows that field.
     */
    override fun updateWatchlist(watchlist: List<ModelRoomWatchlist>) {
        initPopupWindow()

        val dummyList: MutableList<ModelRoomWatchlist> =
            ArrayList(watchlist)

        adapterCollectionPopupWatchlist.interfaceWatchlistSelected = this
        adapterCollectionPopupWatchlist.categorySelected = openedIdWatchlist
        adapterCollectionPopupWatchlist.collectionWatchlist = ArrayList(dummyList)
        adapterCollectionPopupWatchlist.notifyDataSetChanged()
    }
}
