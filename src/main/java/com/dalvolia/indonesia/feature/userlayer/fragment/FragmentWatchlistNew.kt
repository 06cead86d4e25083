/*
 * Drives the watchlist screen. It inflates a view binding, attaches itself to an injected
 * presenter, and loads a content child fragment for the chosen watchlist. The presenter calls back
 * into openWatchlist, showCollectionUpdate, showAuthentication and showErrorLoadData, which switch
 * between the no-login, failed and content sub-layouts. Calls run in this order: onCreate injects,
 * onCreateView attaches the view, onResume asks the presenter for data, and onDestroyView detaches
 * it and drops the binding. showCollectionUpdate reads and writes the current selection on the
 * host ActivityWatchlist.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.ViewClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.FragmentFragmentWatchlistNewBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeWatchlist
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import javax.inject.Inject

class FragmentWatchlistNew : FragmentBase(),
    InterfaceQuoteSelected,
    ViewHomeWatchlist,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks go through binding?.let, so a
     * presenter callback that arrives with no view does nothing.
     */
    private var binding: FragmentFragmentWatchlistNewBinding? = null
    /**
     * Dismissed at the start of openWatchlist and showCollectionUpdate, so any open dialog closes
     * when content is shown.
     */
    var mAlertDialog: AlertDialog? = null
    private var loadingDrawable: AnimatedVectorDrawableCompat? = null

    @Inject lateinit var presenterHomeWatchlist: PresenterHomeWatchlist
    @Inject lateinit var utilAnalyticTracker: UtilAnalyticSender
    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an ActivityBase or this cast throws. If componentActivity is null,
        // injection is skipped, and the lateinit presenter then throws on first use in
        // onCreateView.
        val activityBase = this.activity as ActivityBase
        val activityComponent = activityBase.componentActivity
        activityComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFragmentWatchlistNewBinding.inflate(inflater, container, false)
        // Attached after the binding exists, so callbacks can reach the views. It is paired with
        // detachView in onDestroyView.
        this.presenterHomeWatchlist.attachView(this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenterHomeWatchlist.detachView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // The existing drawable is stopped and dropped only when the loading view is already
            // hidden and one exists. In every other case, such as a new fragment with a null
            // loadingDrawable, a fresh animation is created and started.
            if (it.viewLoadingWatchlist.visibility == View.GONE && loadingDrawable != null) {
                loadingDrawable?.stop()
                loadingDrawable = null
            } else {
                val context = this.context
                // Context is null when the fragment is detached, and then no animation is set.
                if (context != null) {
                    // animated loading indicator drawable
                    loadingDrawable = AnimatedVectorDrawableCompat.create(
                        context,
                        R.drawable.avd_watchlist_loading,
                    )
                    binding!!.viewLoadingWatchlist.setImageDrawable(loadingDrawable)
                    loadingDrawable?.start()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the session and then the view
        // data in that order.
        presenterHomeWatchlist.fetchUserSessionNew()
        presenterHomeWatchlist.createdView()
    }

    override fun onQuoteSelected(
        url: String,
        code: String?,
        name: String?,
        categoryid: Int,
        position: Int?,
    ) {

    }

    override fun openWatchlist(idWatchlist: String, nameWatchlist: String) {
        this.mAlertDialog?.dismiss()
        binding?.let {
            it.noLogin.viewWatchlistLayoutNologin.visibility = View.GONE
            it.failed.viewWatchlistContentNoWatchlist.visibility = View.GONE
            it.watchlist.viewWatchlistContentLayout.visibility = View.VISIBLE

            try {
                val fragment = FragmentWatchlistContent.newInstance(
                    idWatchlist,
                    nameWatchlist
                )
                // Replacing under one fixed tag keeps a single content fragment in the container.
                // Any exception from the transaction, such as a commit after state is saved, is
                // swallowed.
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.viewWatchlistContentLayout,
                        fragment,
                        "WATCHLIST_CONTENT_FRAGMENT"
                    )
                    .commit()
            } catch (_: Exception) {}
        }
    }

    override fun showCollectionUpdate(
        contentList: List<ModelRoomWatchlist>,
        userSession: ModelUserSession,
        statusManageWatchlist: String?,
        categoryId: String?,
        nameKategori: String?,
    ) {
        this.mAlertDialog?.dismiss()
        binding?.let {
            it.noLogin.viewWatchlistLayoutNologin.visibility = View.GONE
            it.failed.viewWatchlistContentNoWatchlist.visibility = View.GONE
            it.watchlist.viewWatchlistContentLayout.visibility = View.VISIBLE

            // Filled together, so index i in both lists refers to contentList[i].
            val watchlistName = arrayListOf<String>()
            val resultIdRoom  = arrayListOf<String>()
            for (item in contentList) {
                watchlistName.add(item.name_kategori.toString())
                resultIdRoom.add(item.id.toString())
            }

            (context as ActivityWatchlist).initWatchlist(
                contentList,
                watchlistName,
                resultIdRoom
            )

            // The selection the activity currently holds is compared below against the fresh list.
            val selectedWatchlistName = (context as ActivityWatchlist).openedNameWatchlist
            val selectedWatchlistId = (context as ActivityWatchlist).openedIdWatchlist

            // Defaults to the first entry; an empty contentList leaves the rest undone.
            var modelRoomWatchlist: ModelRoomWatchlist = contentList.firstOrNull() ?: return@let

            // Finds the stored id in the new list. For example, a stored id "7" with list ids 3
            // and 7 picks id 7. With no match, the first entry stays chosen.
            if (selectedWatchlistId.isNotEmpty())
                for (item in contentList)
                    if (item.id.toString() == selectedWatchlistId) {
                        modelRoomWatchlist = item
                        break
                    }

            // A new content fragment is loaded and the selection reset when no name is stored,
            // when statusManageWatchlist is "1", or when the stored id is missing from the list.
            // For example, a stored id "9" with ids 3 and 7 leaves id 3 chosen, and "3" != "9"
            // opens watchlist 3. Otherwise only the toolbar and selection are reapplied.
            if (selectedWatchlistName.isEmpty() || statusManageWatchlist == "1" || modelRoomWatchlist.id.toString() != selectedWatchlistId) {
                (context as ActivityWatchlist).renameWatchlistToolbar(modelRoomWatchlist.name_kategori.toString())
                (context as ActivityWatchlist).setSelected(
                    modelRoomWatchlist.id.toString(),
                    modelRoomWatchlist.name_kategori ?: ""
                )

            // Uses the same single-tag replace as openWatchlist, with failures swallowed.
            try {
                val fragment = FragmentWatchlistContent.newInstance(
                    modelRoomWatchlist.id.toString(),
                    modelRoomWatchlist.name_kategori ?: ""
                )
                    parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.viewWatchlistContentLayout,
                        fragment,
                        "WATCHLIST_CONTENT_FRAGMENT"
                    )
                    .commit()
            } catch (_: Exception) {}
            } else {
                (context as ActivityWatchlist).renameWatchlistToolbar(selectedWatchlistName)
                (context as ActivityWatchlist).setSelected(
                    selectedWatchlistId,
                    selectedWatchlistName
                )
            }

        }
    }

    override fun showAuthentication() {
        binding?.let {
            it.noLogin.viewWatchlistLayoutNologin.visibility = View.VISIBLE
            // The content layout is hidden and the login button wired only while an activity is
            // attached, since the click dispatcher needs it.
            if (activity != null) {
                it.watchlist.viewWatchlistContentLayout.visibility = View.GONE
                it.noLogin.loginButton.setOnClickListener(ViewClickDispatcher(activity, 15))
            }

        }
    }
    /**
     * The failed layout is shown on top without hiding the others. Its refresh button goes to
     * onRefresh, the same entry point as the swipe-refresh listener.
     */
    override fun showErrorLoadData() {
        binding?.let {
            it.failed.viewWatchlistContentNoWatchlist.visibility = View.VISIBLE
            it.failed.viewWatchlistLandingPageRefresh.setOnClickListener {
                this.onRefresh()
            }
        }
    }

    override fun onRefresh() {

    }

}
