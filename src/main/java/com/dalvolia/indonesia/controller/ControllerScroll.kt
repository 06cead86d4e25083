package com.dalvolia.indonesia.controller

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once when the list nears its end. It does not fire again until the adapter's
 * item count grows past the count recorded last time.
 */
class ControllerScroll : RecyclerView.OnScrollListener {

    private var previousTotal = 0 // The total number of items in the dataset after the last load
    /**
     * This starts true, so the first scroll with items only records the count as previousTotal and
     * does not request a page.
     */
    private var loading = true // True if we are still waiting for the last set of data to load.
    val visibleThreshold = 2 // The minimum amount of items to have below your current scroll position before loading more.
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var gridLayoutManager: GridLayoutManager? = null
    private val pageListener: PageListener
    private var linearLayoutManager: LinearLayoutManager? = null

    constructor(linearLayoutManager: LinearLayoutManager, pageListener: PageListener) {
        this.linearLayoutManager = linearLayoutManager
        this.pageListener = pageListener
    }

    constructor(gridLayoutManager: GridLayoutManager, pageListener: PageListener) {
        this.gridLayoutManager = gridLayoutManager
        this.pageListener = pageListener
    }

    interface PageListener { fun onLoadMore() }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = if (linearLayoutManager != null)
            // Exactly one manager is non-null, depending on which constructor was used.
            linearLayoutManager!!.itemCount
        else
            gridLayoutManager!!.itemCount
        val firstVisibleItem = if (linearLayoutManager != null)
            linearLayoutManager!!.findFirstVisibleItemPosition()
        else
            gridLayoutManager!!.findFirstVisibleItemPosition()
        if (loading) { // If it's still loading, we check to see if the dataset count has changed, if so we conclude it has finished loading and update the total item count.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Example: with 20 items, 5 attached children and the first visible at 13, 20-5=15 <=
        // 13+2, so the next page is requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            pageListener.onLoadMore() // End has been reached  Do something

            loading = true
        }
    }

    /**
     * After this, any non-empty item count counts as a completed load. Use it when the data is
     * replaced with a shorter list.
     */
    fun resetLoadmore() {
        loading = true
        previousTotal = 0
    }
}
