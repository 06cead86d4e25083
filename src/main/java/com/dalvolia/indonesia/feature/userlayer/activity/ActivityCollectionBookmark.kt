/*
 * Shows the user's bookmarked articles in a list where a row can be swiped away to delete it or
 * selected with others for a bulk delete. The presenter loads the data and reports back through
 * the show* methods, which fill the adapter's list and set its footer status. User deletions and
 * refreshes go back to the presenter through bookmarkDeleted and pageLoaded. The adapter's
 * collectionBookmarkList and selectedItems hold all list and selection state, and
 * updateSelectionState turns the selection count into the swipe-refresh, menu and title state.
 * Firebase and UtilAnalyticSender events are sent on taps, deletions and each resume.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import app.actions.CollectionClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionBookmark
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.ActivityBookmarkBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceBookmarkCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogBookmark
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionBookmark
import com.dalvolia.indonesia.holder.HolderContentBookmark
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.model.screenName
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.jvm.JvmField

class ActivityCollectionBookmark: ActivityBase(), ViewCollectionBookmark,
    SwipeRefreshLayout.OnRefreshListener, InterfaceBookmarkCollection,
    DialogBookmark.DialogBookmarkListener, HolderContentBookmark.ControllerSwipeAction.SwipeActionListener {

    companion object {
        const val CLASS_TAG = "Activity Collection Bookmark"
    }

    /**
     * Back first leaves selection mode if any row is selected, and only finishes the activity when
     * nothing is selected.
     */
    private val onBackPressCallback = object: OnBackPressedCallback(true){

        override fun handleOnBackPressed() {
            if(adapterCollectionBookmark.selectedItems.size() > 0) clearSelectedBookmark() else finish()
        }

    }

    /**
     * Leaves selection mode and restores the list's normal state. Unlike showSuccessLoadData, it
     * picks the footer status from whether the list is now empty. It rebinds the whole adapter
     * because rows that were selected must redraw unselected.
     */
    override fun clearSelectedBookmark() {

        adapterCollectionBookmark.selectedItems.clear()
        updateSelectionState()
        menu?.findItem(R.id.action_remove_multiple)?.isVisible = adapterCollectionBookmark.collectionBookmarkList.isNotEmpty()
        // footer status: -7 when the list is empty, -6 when loaded
        adapterCollectionBookmark.footerStatusCode = if (adapterCollectionBookmark.collectionBookmarkList.isEmpty()) -7L else -6L
        adapterCollectionBookmark.notifyDataSetChanged()

    }

    private lateinit var binding: ActivityBookmarkBinding
    internal lateinit var adapterCollectionBookmark: AdapterCollectionBookmark

    /**
     * Stays null until onCreateOptionsMenu runs, so every menu update uses ?. and is silently
     * skipped before the menu exists.
     */
    private var menu: Menu? = null

    /**
     * Syncs the screen with the selection count. With 0 selected, pull-to-refresh is on, the edit
     * item shows and the title is page_bookmark. With 3 selected, refresh is off, only the remove
     * item shows, and the title is R.string.bookmark formatted with 3.
     */
    private fun updateSelectionState() {

        binding.swiperefreshlayout.apply {

            isEnabled = adapterCollectionBookmark.selectedItems.size() == 0

            menu?.run {

                findItem(R.id.action_remove)?.isVisible = adapterCollectionBookmark.selectedItems.size() > 0
                findItem(R.id.action_remove_multiple)?.isVisible = adapterCollectionBookmark.selectedItems.size() == 0

            }

            supportActionBar?.title = when {

                adapterCollectionBookmark.selectedItems.size() > 0 -> String.format(getString(R.string.bookmark), adapterCollectionBookmark.selectedItems.size())
                else -> getString(R.string.page_bookmark)

            }

        }

    }

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenterCollectionBookmark: PresenterCollectionBookmark

    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    /**
     * Reuses the "tap article" event for long presses, selection taps and each row selected by the
     * edit action, not just for opening an article.
     */
    private fun trackTapArticleEvent() {
        firebaseAnalyticHelper.trackEvent(
            "index bookmark",
            "tap article",
            "profile",
            "halamanprofil",
            null,
            null
        )
    }

    /**
     * Sends one event per deleted article. Each event carries the same count, itemCount - 1, read
     * when this runs. Both callers run it after the rows have already left the list.
     */
    private fun trackDeleteEvents(deletedArticleList: List<Article>, singleRemove: Boolean) {

        deletedArticleList.forEach {

            firebaseAnalyticHelper.trackEventBookmark(
                "index bookmark",
                if (singleRemove) "swipe delete" else "tap delete",
                "profile",
                "halamanprofil",
                null,
                null,
                adapterCollectionBookmark.itemCount - 1,
                it.screenName
            )

        }

    }

    /**
     * A long press starts selection mode or changes it by toggling this row.
     */
    override fun onItemLongClicked(position: Int) {

        trackTapArticleEvent()
        adapterCollectionBookmark.toggleSelection(position)
        updateSelectionState()

    }

    /**
     * A tap toggles the row while any row is selected. Otherwise it opens the article, passing the
     * URLs and titles of every bookmark so the detail screen receives the whole list.
     */
    override fun onItemSelected(position: Int, content: Article?) {

        when {

            adapterCollectionBookmark.selectedItems.size() > 0 -> {

                trackTapArticleEvent()
                adapterCollectionBookmark.toggleSelection(position)
                updateSelectionState()

            }
            else -> {
                content?.run {

                    firebaseAnalyticHelper.trackEvent(
                        "index bookmark",
                        String.format("tap article", this.title ?: ""),
                        "profile",
                        "halamanprofil",
                        null,
                        this.title ?: ""
                    )

                    toArticleDetail(
                        article = this,
                        urlList = adapterCollectionBookmark.collectionBookmarkList.map {it.url.toString()}.toCollection(ArrayList()),
                        titleList = adapterCollectionBookmark.collectionBookmarkList.map {it.title.toString()}.toCollection(ArrayList()),
                        origin = "Article Bookmark",
                        action = "action_detail_article"
                    )
                }

            }

        }

    }

    /**
     * Empties the list at once, then asks the presenter to load again. The spinner is stopped
     * right away, so any loading display comes from the footer status the presenter sets.
     */
    override fun onRefresh() {

        adapterCollectionBookmark.collectionBookmarkList.clear()
        adapterCollectionBookmark.notifyDataSetChanged()

        presenterCollectionBookmark.pageLoaded()
        binding.swiperefreshlayout.isRefreshing = false

    }

    /**
     * Removes a row at once but deletes it for real only once the snackbar goes away, leaving room
     * for the snackbar action.
     */
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
        position: Int
    ) {

        // Skips swipes on other holder types and on positions no longer in the list, such as a
        // stale swipe after a refresh.
        if(viewHolder !is HolderContentBookmark) return
        adapterCollectionBookmark.collectionBookmarkList.getOrNull(position) ?: return

        // The article is captured here so the dismiss callback still has it after the row is gone
        // from the list.
        val removeContent = adapterCollectionBookmark.collectionBookmarkList[position]
        val snackbar = Snackbar.make(binding.container, R.string.removing_item, Snackbar.LENGTH_LONG)

        snackbar.setActionTextColor(ContextCompat.getColor(baseContext, R.color.secondary_base))
        snackbar.addCallback(object: Snackbar.Callback() {

            // Clicking the snackbar action dismisses it with DISMISS_EVENT_ACTION, so no delete is
            // sent. A timeout, a swipe-away or a replacing snackbar all commit the delete.
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {

                if(event != DISMISS_EVENT_ACTION) {

                    presenterCollectionBookmark.bookmarkDeleted(removeContent)
                    trackDeleteEvents(listOf(removeContent), true)

                }

            }

            // The row is taken out only once the snackbar appears, not when the swipe ends.
            override fun onShown(transientBottomBar: Snackbar) {

                adapterCollectionBookmark.collectionBookmarkList.removeAt(position)
                adapterCollectionBookmark.notifyItemRemoved(position)

            }

        })

        snackbar.setAction(R.string.text_undo, CollectionClickListener(position, this, removeContent))
        snackbar.show()

        utilAnalyticTracker?.setActionWithoutLabel("Bookmark", "Halaman Bookmark/Remove")

    }

    /**
     * Cancelling the dialog goes back in the same way as the back key.
     */
    override fun onCancelRemoveBookmark() {
        onBackPressed()
    }

    /**
     * Removes every selected row from the list, then sends one bulk delete to the presenter.
     */
    override fun onRemoveSelectedBookmark() {

        val itemSize = adapterCollectionBookmark.selectedItems.size()
        // Slot i matches selection entry i, so entries whose value is false leave null slots.
        // These are dropped with filterNotNull before the presenter and analytics calls.
        val removeItems = arrayOfNulls<Article>(itemSize)

        // walk backwards so earlier positions stay valid while removing
        for(i in adapterCollectionBookmark.selectedItems.size() - 1 downTo 0) {

            // The backward walk works only if keyAt returns positions in ascending order. For
            // selected positions 1 and 3 in five rows, 3 goes first, then 1. Going the other way,
            // row 3 would have shifted to 2 before its removal.
            if(adapterCollectionBookmark.selectedItems.valueAt(i)) {

                removeItems[i] = adapterCollectionBookmark.collectionBookmarkList[adapterCollectionBookmark.selectedItems.keyAt(i)]
                adapterCollectionBookmark.collectionBookmarkList.removeAt(adapterCollectionBookmark.selectedItems.keyAt(i))
                adapterCollectionBookmark.notifyItemRemoved(adapterCollectionBookmark.selectedItems.keyAt(i))

            }

        }

        presenterCollectionBookmark.bookmarkDeleted(*removeItems.filterNotNull().toTypedArray())

        trackDeleteEvents(removeItems.toList().filterNotNull(), false)

        Toast.makeText(baseContext, R.string.toast_deleted_bookmark, Toast.LENGTH_SHORT).show()

        // The selection is not cleared here, so this count is still the number of selection
        // entries from before the removal.
        utilAnalyticTracker?.setAction("Bookmark", "Halaman Bookmark/Remove Multiple", String.format("%d", adapterCollectionBookmark.selectedItems.size()))

    }

    /**
     * Screen views are logged on every resume, including the return from an article opened from
     * this list.
     */
    override fun onResume() {
        super.onResume()
        utilAnalyticTracker?.setScreen("Account/Bookmark")

        firebaseAnalyticHelper.trackScreenView("Profile/Bookmark")
    }

    /**
     * Order matters. Injection must come before attachView. The adapter must exist before
     * viewCreated, because the presenter's show* callbacks use the adapter and binding and would
     * fail on an uninitialised lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        componentActivity?.inject(this)

        presenterCollectionBookmark.attachView(this)

        binding = ActivityBookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressCallback)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {

            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)

            setTitle(R.string.page_bookmark)

        }

        val layoutManager = LinearLayoutManager(baseContext)
        val itemDecoration = ControllerDecorationLine(baseContext, R.drawable.vertical_line_divider)
        // Only left swipes are handed to this activity's onSwiped.
        val swipeTouchListener = HolderContentBookmark.ControllerSwipeAction(0, ItemTouchHelper.LEFT, this)

        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapterCollectionBookmark = AdapterCollectionBookmark(baseContext, this)

        val itemTouchHelper = ItemTouchHelper(swipeTouchListener)
        itemTouchHelper.attachToRecyclerView(binding.recyclerview)
        binding.swiperefreshlayout.setOnRefreshListener(this)

        binding.recyclerview.run {

            addItemDecoration(itemDecoration)
            setLayoutManager(layoutManager)
            adapter = adapterCollectionBookmark

        }

        presenterCollectionBookmark.viewCreated()

    }

    /**
     * Keeps the menu so later selection and load callbacks can toggle its items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        this.menu = menu

        menuInflater.inflate(R.menu.menu_edit_bookmark, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Replaces the whole list instead of appending, so a repeated load does not duplicate rows.
     */
    override fun showCollectionBookmarkList(contentList: Collection<Article>) {

        adapterCollectionBookmark.collectionBookmarkList.clear()
        adapterCollectionBookmark.collectionBookmarkList.addAll(contentList)
        adapterCollectionBookmark.notifyDataSetChanged()

    }

    /**
     * Only the last adapter position is rebound, the one this code treats as the footer.
     */
    override fun showSuccessLoadData() {

        menu?.findItem(R.id.action_remove_multiple)?.isVisible = true

        adapterCollectionBookmark.footerStatusCode = -6L
        adapterCollectionBookmark.notifyItemChanged(adapterCollectionBookmark.itemCount - 1)

    }

    /**
     * The presenter's error code is stored directly as the footer status. The edit action is
     * hidden so a failed list cannot enter selection mode.
     */
    override fun showFailedLoadData(errorCode: Long) {

        menu?.findItem(R.id.action_remove_multiple)?.isVisible = false

        adapterCollectionBookmark.footerStatusCode = errorCode
        adapterCollectionBookmark.notifyItemChanged(adapterCollectionBookmark.itemCount - 1)

    }

    /**
     * While loading, the footer is set to -2 and the edit item is left as it is.
     */
    override fun showLoadingProcess() {

        adapterCollectionBookmark.footerStatusCode = -2L
        adapterCollectionBookmark.notifyItemChanged(adapterCollectionBookmark.itemCount - 1)

    }

    /**
     * Detaching before super.onDestroy stops the presenter from calling back into a view that is
     * being torn down.
     */
    override fun onDestroy() {

        presenterCollectionBookmark.detachView()
        super.onDestroy()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            // Up goes through the dispatcher, so it clears a selection first, just like the back
            // key.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_remove -> {

                // The dialog is shown with the selected count. Its result comes back through
                // onRemoveSelectedBookmark or onCancelRemoveBookmark, which this class implements.
                DialogBookmark.newInstance(adapterCollectionBookmark.selectedItems.size()).showSafely(supportFragmentManager, "Dialog Updater")

            }
            R.id.action_remove_multiple -> {

                // This item is visible only when nothing is selected, so toggling each index here
                // selects every row. A tap event is logged once per row.
                adapterCollectionBookmark.collectionBookmarkList.forEachIndexed { index, _ ->
                    trackTapArticleEvent()
                    adapterCollectionBookmark.toggleSelection(index)
                }

                firebaseAnalyticHelper.trackEvent(
                    "index bookmark",
                    "tap edit",
                    "profile",
                    "halamanprofil",
                    null,
                    null
                )

                updateSelectionState()

            }
        }

        // Every item also falls through to the default handling, whatever was handled above.
        return super.onOptionsItemSelected(item)

    }

}
