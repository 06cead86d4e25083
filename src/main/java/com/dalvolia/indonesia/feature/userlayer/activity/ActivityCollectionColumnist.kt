/*
 * Shows a paged, searchable list of columnists, with this activity acting as the view for an
 * injected presenter. onCreate injects dependencies and attaches the view. It then wires the
 * RecyclerView, scroll controller, pull-to-refresh and search field, and calls viewCreated last so
 * the presenter can push results back through the show* callbacks. The adapter keeps two lists:
 * collectionColumnistList is what is displayed, and collectionColumnistPersistance collects every
 * loaded page so keyword filtering can rebuild the display without reloading. metadata tracks the
 * current and total page; onLoadMore advances it, onRefresh resets it, and the presenter is
 * detached in onDestroy.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionUser
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.ActivityCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionColumnist
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionColumist
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * One object serves as presenter view, page listener, refresh listener, editor-action listener and
 * adapter item listener, so `this` is handed to each of those components.
 */
class ActivityCollectionColumnist : ActivityBase(), ViewCollectionColumist, ControllerScroll.PageListener, SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener,
    InterfaceColumnistCollection {
    private lateinit var binding: ActivityCollectionBinding
    /**
     * Built in onCreate with this activity as its page listener, so it drives onLoadMore;
     * onRefresh calls resetLoadmore on it before paging restarts from page 1.
     */
    private lateinit var controllerScroll: ControllerScroll


    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    private lateinit var adapterCollectionColumnist: AdapterCollectionUser


    private var searchMenuItem: MenuItem? = null
    private var closeMenuItem: MenuItem? = null
    /**
     * Null before the first page, after a refresh, and after a filtered result; onLoadMore does
     * nothing while it is null.
     */
    private var metadata: ModelMetadata? = null


    @Inject
    lateinit var presenterCollectionColumnist: PresenterCollectionColumnist

    /**
     * Nullable, so every screen and action event sent through it is skipped when it is not set.
     */
    @JvmField
    @Inject
    var utilAnalyticTracker: UtilAnalyticSender? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection only runs when componentActivity is non-null; otherwise the lateinit presenter
        // read on the next line throws UninitializedPropertyAccessException.
        val componentActivity = componentActivity
        componentActivity?.inject(this)

        presenterCollectionColumnist.attachView(this)

        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(R.string.text_columnist)

        //Init Layout Manager Recylerview
        val layoutManager = LinearLayoutManager(baseContext)
        layoutManager.let {
            controllerScroll = ControllerScroll(it, this)
            it.orientation = RecyclerView.VERTICAL
        }

        adapterCollectionColumnist = AdapterCollectionUser()
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(controllerScroll)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapterCollectionColumnist
        adapterCollectionColumnist.collectionColumnistListener = this
        binding.search.clearFocus()
        binding.search.setOnEditorActionListener(this)
        // Every keystroke sends the full current text to the presenter. After each change, empty
        // text shows the search icon and any text shows the close icon. Both items are null until
        // onCreateOptionsMenu runs, so earlier changes skip the toggle.
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                presenterCollectionColumnist.keywordLoaded(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
                searchMenuItem?.isVisible = editable.isEmpty()
                closeMenuItem?.isVisible = !editable.isEmpty()
            }
        })

        // Called only after the adapter, listeners and binding exist, so presenter callbacks can
        // touch them.
        presenterCollectionColumnist.viewCreated()


    }


    /**
     * The footer is the adapter's last position, so only that item is redrawn with the new
     * footerStatusCode; the loading and failure callbacks below use the same pattern.
     */
    override fun showSuccessLoadData() {
        adapterCollectionColumnist.footerStatusCode = -6
        adapterCollectionColumnist.notifyItemChanged(adapterCollectionColumnist.itemCount - 1)
    }

    override fun showSearchFunction(isShowable: Boolean) {
        searchMenuItem?.isVisible = isShowable
    }

    override fun showColumnistCollection(
        collectionColumnistList: Collection<ModelColumnist>,
        metadata: ModelMetadata?
    ) {
        this.metadata = metadata
        // A filtered result (no metadata) replaces what is shown and leaves the loaded pages as
        // they are.
        if (metadata == null) {
            adapterCollectionColumnist.collectionColumnistList.clear()
            adapterCollectionColumnist.collectionColumnistList.addAll(collectionColumnistList)
            adapterCollectionColumnist.notifyDataSetChanged()
            return
        }
        // Paged results are appended to both lists. For example, two pages of 10 leave 20 items
        // shown and 20 kept for filtering.
        adapterCollectionColumnist.collectionColumnistList.addAll(collectionColumnistList)
        adapterCollectionColumnist.collectionColumnistPersistance.addAll(collectionColumnistList)
        adapterCollectionColumnist.notifyDataSetChanged()
    }

    override fun showLoadingProcess() {
        adapterCollectionColumnist.footerStatusCode = -2
        adapterCollectionColumnist.notifyItemChanged(adapterCollectionColumnist.itemCount - 1)
    }

    override fun showFailedLoadData(statusCode: Long) {
        adapterCollectionColumnist.footerStatusCode = statusCode
        adapterCollectionColumnist.notifyItemChanged(adapterCollectionColumnist.itemCount - 1)
    }

    /**
     * Posting runs the rebuild on the RecyclerView's message queue rather than inside the caller.
     * The match is a case-sensitive substring test, so "Ali" matches "Alice" but not "alice", and
     * a null name never matches. An empty keyword restores every loaded item.
     */
    override fun showColumnistFiltered(keywordCollectionColumnist: String) {
        binding.recyclerView.post {
            adapterCollectionColumnist.collectionColumnistList.clear()
            if (keywordCollectionColumnist.isEmpty()) {
                val agentCollectionColumnist =
                    adapterCollectionColumnist.collectionColumnistPersistance
                adapterCollectionColumnist.collectionColumnistList.addAll(agentCollectionColumnist)
            } else {
                for (objectCollectionColumnist in adapterCollectionColumnist.collectionColumnistPersistance) {
                    if (objectCollectionColumnist.name?.contains(keywordCollectionColumnist) == true) {
                        adapterCollectionColumnist.collectionColumnistList.add(
                            objectCollectionColumnist
                        )
                    }
                }
            }
            adapterCollectionColumnist.notifyDataSetChanged()
        }
    }

    /**
     * The search item starts hidden and is revealed by showSearchFunction or by the close action;
     * the stored items let other methods toggle visibility later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_horizontal, menu)
        searchMenuItem = menu.findItem(R.id.menu_search)
        closeMenuItem = menu.findItem(R.id.menu_close)
        searchMenuItem?.isVisible = false
        return true
    }

    override fun onDestroy() {
        presenterCollectionColumnist.detachView()
        super.onDestroy()
    }

    /**
     * Returning false leaves the default editor-action handling in place. The keyword already
     * reached the presenter through the text watcher, so the search key sends the same keyword
     * again.
     */
    override fun onEditorAction(textView: TextView?, action: Int, keyEvent: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            presenterCollectionColumnist.keywordLoaded(textView?.text.toString())
        }
        return false
    }

    /**
     * The page is advanced before it is requested: on page 2 of 5 it becomes 3 and pageLoaded(3)
     * is called; on page 5 of 5 nothing happens.
     */
    override fun onLoadMore() {
        if (metadata != null) {
            if (metadata!!.page < metadata!!.totalPage) {
                metadata!!.page += 1
                presenterCollectionColumnist.pageLoaded(metadata!!.page)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Clearing the text also fires the text watcher, which sends an empty keyword to the
            // presenter before the field and keyboard are hidden.
            R.id.menu_close -> {
                binding.search.text.clear()
                searchMenuItem?.isVisible = true
                closeMenuItem?.isVisible = false
                binding.search.clearFocus()

                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.search.windowToken, 0)
                binding.search.visibility = View.GONE
            }

            // Reveals and focuses the search field, shows the keyboard and logs the search tap
            // with the presenter's opinion channel id.
            R.id.menu_search -> {
                searchMenuItem?.isVisible = false
                closeMenuItem?.isVisible = true
                binding.search.visibility = View.VISIBLE
                binding.search.requestFocus()
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.search, InputMethodManager.SHOW_IMPLICIT)

                firebaseAnalyticHelper.trackEvent("top bar", "tap search", "index opini", "wpkanal", presenterCollectionColumnist.getOpinionChannelId().toString())
            }

            android.R.id.home -> this.finish()

        }
        // Every item, including the two handled above, is still passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both adapter lists and metadata are cleared so page 1 starts from an empty list instead of
     * being appended. The controller is reset so further scrolling can load more pages again. The
     * spinner is stopped at once, and loading progress shows only in the footer.
     */
    override fun onRefresh() {
        controllerScroll.resetLoadmore()
        metadata = null
        adapterCollectionColumnist.collectionColumnistList.clear()
        adapterCollectionColumnist.collectionColumnistPersistance.clear()
        adapterCollectionColumnist.notifyDataSetChanged()
        presenterCollectionColumnist.pageLoaded(1)
        binding.swipeRefresh.isRefreshing = false

    }

    /**
     * The detail screen opens only for a non-null columnist, but both analytics events are sent
     * either way, with a null name when none was given.
     */
    override fun onColumnistSelected(objectColumnist: ModelColumnist?) {
        objectColumnist?.let {
            val intentCollectionColumnistDetail =
                Intent(baseContext, ActivityDetailColumnist::class.java)
            intentCollectionColumnistDetail.action = "action_columnist"
            intentCollectionColumnistDetail.putExtra(
                "argument_columnist",
                objectColumnist
            )
            startActivity(intentCollectionColumnistDetail)

        }
        utilAnalyticTracker?.setAction(
            "Halaman List Kolumnis",
            "Open Kolumnis",
            objectColumnist?.name
        )
        firebaseAnalyticHelper.trackEvent("opinion maker list", String.format("tap %s", objectColumnist?.name), "index opini", "wpkanal", presenterCollectionColumnist.getOpinionChannelId().toString(), objectColumnist?.name)
    }

    override fun onColumnistMoreSelected() {}

    /**
     * Runs on every resume, so returning from the detail screen logs the screen view again.
     */
    override fun onResume() {
        super.onResume()
        utilAnalyticTracker?.setScreen("Halaman List Kolumnis")

        firebaseAnalyticHelper.trackScreenView("Kolumnis/Kolumnis Index")

    }
}
