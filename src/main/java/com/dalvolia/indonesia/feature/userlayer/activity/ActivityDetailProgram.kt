/*
 * Shows a vertically paged list of programs under a toolbar, filled by an injected
 * PresenterProgram. The presenter is attached in onCreate after injection and detached in
 * onDestroy. Scrolling near the end makes ControllerScroll call onLoadMore, which asks the
 * presenter for the next page. Swipe-to-refresh clears the list and asks for page 1. The presenter
 * reports progress through the show* callbacks, which write a status code into the adapter's
 * footer, the adapter's last item.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionProgram
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.feature.presenterlayer.PresenterProgram
import com.dalvolia.indonesia.feature.viewlayer.ViewProgram
import com.dalvolia.indonesia.model.ModelMetadata
import javax.inject.Inject

@SuppressLint("Registered")
class ActivityDetailProgram : ActivityBase(), ViewProgram, ControllerScroll.PageListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenterProgram: PresenterProgram
    private lateinit var controllerScroll: ControllerScroll
    private lateinit var adapterCollectionProgram: AdapterCollectionProgram
    private var metadata: ModelMetadata? = null

    companion object {
        val CLASS_TAG = "Activity Program"
        val LAYOUT_RESOURCE = R.layout.activity_program
        //Sets the footer to the loading status
        private fun ActivityDetailProgram.resetFooterStatus() {
            // The footer is always the last adapter item, so only that position is redrawn with
            // the new code.
            adapterCollectionProgram.footerStatusCode = -2L
            adapterCollectionProgram.notifyItemChanged(adapterCollectionProgram.itemCount - 1)
        }
    }

    fun initializePresenter() {
        // Injection has to come first, because attachView is called on the lateinit
        // presenterProgram, which is only assigned by inject.
        componentActivity?.inject(this)
        presenterProgram.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT_RESOURCE)
        initializePresenter()
        setupToolbar()
        setupRecyclerView()
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy, so the presenter stops holding this
        // activity once it is destroyed.
        presenterProgram.detachView()
        super.onDestroy()
    }

    override fun showProgramName(programName: String) {
    }

    override fun showProgramCover(programCover: String) {
    }

    override fun showProgramSchedule(programSchedule: String) {
    }

    override fun showProgramDesc(programDesc: String) {
    }

    //region 1. PAGE LOAD LISTENER
    override fun onLoadMore() {
        metadata?.let {
            // Paging only moves forward while page is below totalPage. With page 2 of 5, it
            // requests page 3. With page 5 of 5, nothing happens. While metadata is null, no page
            // is requested.
            if (it.page < it.totalPage) {
                metadata?.page = (metadata?.page ?: 0) + 1
                presenterProgram.pageLoaded(metadata!!.page)
            }
        }
    }

    /**
     * Handles Swipe refresh
     */
    override fun onRefresh() {
        // The scroll controller's load-more state is reset before the list is emptied, so later
        // scrolling can trigger loading again from the first page.
        controllerScroll.resetLoadmore()
        adapterCollectionProgram.collectionProgramList.clear()
        adapterCollectionProgram.notifyDataSetChanged()
        presenterProgram.pageLoaded(1)
        // The refresh spinner is stopped right away rather than when page 1 arrives. Loading is
        // then shown only through the footer.
        this@ActivityDetailProgram.findViewById<SwipeRefreshLayout>(R.id.view_collection_swiperefreshlayout)!!.isRefreshing = false
    }

    //endregion

    //region 2. ADAPTER
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        // ControllerScroll gets the same layout manager the RecyclerView uses, so its scroll
        // callbacks match what is on screen.
        controllerScroll = ControllerScroll(linearLayoutManager, this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        adapterCollectionProgram = AdapterCollectionProgram(this)
        adapterCollectionProgram.isThumbnail = false

        //region 3. RECYCLER VIEW
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.view_collection_swiperefreshlayout)!!
        swipeRefreshLayout.setOnRefreshListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.view_collection_recyclerview)!!
        recyclerView.addOnScrollListener(controllerScroll)
        recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = adapterCollectionProgram
        }
        //endregion
    }
    //endregion


    //region 5. HANDLING DATA FROM NETWORK

    override fun showSuccessLoadData() {
        // Success writes the footer code -6L, as opposed to the -2L that resetFooterStatus writes
        // when loading starts.
        adapterCollectionProgram.footerStatusCode = -6L
        adapterCollectionProgram.notifyItemChanged(adapterCollectionProgram.itemCount - 1)
    }

    override fun showFailedLoadData(status: Long) {
        // A failure stores the presenter's status directly as the footer code.
        adapterCollectionProgram.footerStatusCode = status
        adapterCollectionProgram.notifyItemChanged(adapterCollectionProgram.itemCount - 1)
    }

    override fun showLoadingProcess() {
        // Posting to the RecyclerView delays the footer update to a later pass on the UI thread.
        // This keeps notifyItemChanged from running while the RecyclerView is in the middle of a
        // layout or scroll, which it rejects.
        this@ActivityDetailProgram.findViewById<RecyclerView>(R.id.view_collection_recyclerview)!!.post {
            this@ActivityDetailProgram.resetFooterStatus()
        }
    }

    //endregion

    //region 8. HANDLING TOOLBAR
    private fun setupToolbar() {
        // The toolbar must be set as the support action bar before supportActionBar returns it for
        // configuration.
        setSupportActionBar(findViewById<Toolbar>(R.id.view_Program_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(R.string.CNBC_SECTION_INDEX)
        }
    }
    //endregion
}
