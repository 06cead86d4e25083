/*
 * Shows program items in a two-column grid whose last row is a full-width footer that shows load
 * status. onCreate injects and attaches the presenter, sets up the toolbar, then wires one
 * GridLayoutManager into the scroll controller, the span lookup and the RecyclerView, together
 * with the adapter, decoration and swipe-to-refresh listener. Pull-to-refresh empties the
 * adapter's list, resets the scroll controller and asks the presenter for page 1. The presenter
 * answers through the view callbacks: they set the adapter's footer status code and rebind only
 * the last row, or post a loading runnable to the list.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionProgram
import com.dalvolia.indonesia.controller.ControllerDecorationGrid
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexProgram
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionProgram

import com.dalvolia.indonesia.feature.userlayer.callback.LoadingProcessRunnable

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

@SuppressLint("Registered") class ActivityIndexProgram : ActivityBase(),
                                                         ViewCollectionProgram,
                                                         ControllerScroll.PageListener,
                                                         SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each access calls findViewById again, and the !! throws if the id is not in the inflated
     * layout, so these work only after setContentView.
     */
    private val view_index_toolbar: Toolbar get() = findViewById<Toolbar>(R.id.view_index_toolbar)!!
    private val view_collection_swiperefreshlayout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.view_collection_swiperefreshlayout)!!
    private val view_collection_recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.view_collection_recyclerview)!!



    companion object {
        val LAYOUT_RESOURCE: Int =  R.layout.activity_index

        val CLASS_TAG: String = "Activity Index Program"
    }



    @Inject
    lateinit var presenterIndexProgram: PresenterIndexProgram
    lateinit var controllerScroll: ControllerScroll
    lateinit var adapterCollectionProgram: AdapterCollectionProgram
    lateinit var gridItemDecoration: ControllerDecorationGrid


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT_RESOURCE)


        intent?.let {

            // The article index action gets no separate handling here
            if ( it.action == "action_index_article" ) {

            }
        }


        // If componentActivity is null, injection is skipped and reading the lateinit presenter on
        // the next line throws UninitializedPropertyAccessException.
        componentActivity?.let {

            it.inject(this)

        }

        presenterIndexProgram.attachView(this)


        setSupportActionBar(view_index_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(R.string.CNBC_SECTION_PROGRAM_TV)

        // The same two-span manager is passed to the scroll controller and read by the span lookup
        // below.
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(baseContext, 2)


        controllerScroll = ControllerScroll(gridLayoutManager, this)
        adapterCollectionProgram = AdapterCollectionProgram(this)
        // Its first argument, 2, matches the layout manager's span count.
        gridItemDecoration = ControllerDecorationGrid(2, 24, true)


        // The last item (footer) spans the whole row
        adapterCollectionProgram.isGridLayout = true
        // Example: with itemCount 7, position 6 spans 2 and positions 0 to 5 span 1 each, which
        // gives three rows of pairs and then the footer row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if ( adapterCollectionProgram.itemCount - 1 == position ) gridLayoutManager.spanCount else 1
            }
        }


        view_collection_recyclerview.addItemDecoration(gridItemDecoration)
        view_collection_swiperefreshlayout.setOnRefreshListener(this)
        view_collection_recyclerview.addOnScrollListener(controllerScroll)
        view_collection_recyclerview.setLayoutManager(gridLayoutManager)
        view_collection_recyclerview.setAdapter(adapterCollectionProgram)


    }


    override fun onLoadMore() {
    }


    /**
     * The controller is reset and the list is emptied and notified before page 1 is requested, so
     * page 1 results land in an empty list.
     */
    override fun onRefresh() {

        controllerScroll.resetLoadmore()


        // RESET
        adapterCollectionProgram.collectionProgramList.clear()
        adapterCollectionProgram.notifyDataSetChanged()
        presenterIndexProgram.pageLoaded(1)



        // The refresh spinner stops at once, and load progress then shows through the footer
        // callbacks.
        view_collection_swiperefreshlayout.isRefreshing = false
    }


    override fun showCollectionProgram(collectionProgramList: ArrayList<Any>) {

    }


    override fun showFailedLoadData(status: Long) {

        // The footer is always the last adapter position, so only that row is rebound. For
        // example, itemCount 7 rebinds position 6.
        adapterCollectionProgram.footerStatusCode = status
        adapterCollectionProgram.notifyItemChanged(adapterCollectionProgram.itemCount - 1)
    }




    override fun showLoadingProcess() {

        // Posting puts LoadingProcessRunnable on the RecyclerView's message queue, so it runs
        // after the current callback rather than inside it.
        view_collection_recyclerview.post( LoadingProcessRunnable(this) )
    }



    override fun showSuccessLoadData() {

        // Sets a fixed status code on the footer and rebinds only that last row.
        adapterCollectionProgram.footerStatusCode = -6L
        adapterCollectionProgram.notifyItemChanged(adapterCollectionProgram.itemCount - 1)
    }


}
