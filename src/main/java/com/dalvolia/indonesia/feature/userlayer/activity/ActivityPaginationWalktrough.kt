/*
 * Runs a walkthrough of MAX_SLIDE_ITEM slides in a custom pager, with a tab indicator, a skip
 * button and a next button. The presenter is injected and given the slide count before the views
 * are wired. It then receives page positions from swipes and from the back button, and answers
 * through showSlidePage or showFinishPage, which switch the next label and the skip visibility.
 * View lookups are nullable, so a view missing from the layout is silently skipped. The presenter
 * is detached in onDestroy before the base teardown runs.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.os.Bundle
import android.view.View

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationWalktrough
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWalktrough
import com.dalvolia.indonesia.feature.viewlayer.ViewWalktrough
import com.dalvolia.indonesia.widget.WidgetPaging

import com.dalvolia.indonesia.feature.userlayer.callback.NextClickListener
import com.dalvolia.indonesia.feature.userlayer.callback.SkipClickListener

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

class ActivityPaginationWalktrough : ActivityBase(),
                                     ViewWalktrough,
                                     WidgetPaging.PagingListener {
    /**
     * Each access runs a fresh nullable lookup, and every use below goes through ?. to handle a
     * missing view.
     */
    private val view_action_skip_textview: TextView? get() = findViewById(R.id.view_action_skip_textview)
    private val view_action_next_textview: TextView? get() = findViewById(R.id.view_action_next_textview)
    private val view_indicator_tablayout: TabLayout? get() = findViewById(R.id.view_indicator_tablayout)
    private val view_slide_viewpager: WidgetPaging? get() = findViewById(R.id.view_slide_viewpager)



    companion object {
        // The same count goes to the presenter and to the pager adapter, so both see the same
        // number of pages.
        val MAX_SLIDE_ITEM: Int = 4
        val LAYOUT_RESOURCE: Int = R.layout.activity_walktrough
    }



    @Inject
    lateinit var presenterWalktrough: PresenterWalktrough



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT_RESOURCE)


        // INITIALIZE PRESENTER
        initializePresenter()


        view_action_skip_textview?.setOnClickListener( SkipClickListener(this) )
        view_action_next_textview?.setOnClickListener( NextClickListener(this) )


        view_indicator_tablayout?.setupWithViewPager(view_slide_viewpager)
        view_slide_viewpager?.setAdapter( AdapterPaginationWalktrough(supportFragmentManager, MAX_SLIDE_ITEM) )
        view_slide_viewpager?.setPagingListener(this)

    }



    /**
     * Has to run before any presenter call. The presenter is lateinit and assigned only by inject.
     */
    fun initializePresenter() {

        componentActivity
                ?.let {
                    it.inject(this)
                }

        presenterWalktrough.attachView(this)
        presenterWalktrough.viewCreated(MAX_SLIDE_ITEM)
    }



    override fun onBackPressed() {

        // Example: on slide 2, back calls pageChanged(2) with the current index. On slide 0, or
        // with no pager (read as 0), the activity finishes.
        if ( (view_slide_viewpager?.currentItem ?: 0) > 0 ) presenterWalktrough.pageChanged(view_slide_viewpager?.currentItem ?: -1)
        else finish()
    }



    override fun onDestroy() {
        presenterWalktrough.detachView()
        super.onDestroy()
    }



    override fun onTabCountChange() {
    }



    /**
     * Every swipe position goes to the presenter, which picks the slide or finish state to show.
     */
    override fun onTabSwiped(position: Int) {
        presenterWalktrough.pageChanged(position)
    }



    /**
     * On the final slide, skip is made INVISIBLE so it still keeps its space in the layout.
     */
    override fun showFinishPage() {

        view_action_next_textview?.setText( R.string.CNBC_ACTION_STARTED )
        view_action_skip_textview?.visibility = View.INVISIBLE
    }



    override fun showSlidePage(position: Int) {

        view_action_next_textview?.setText( R.string.CNBC_ACTION_NEXT )
        view_action_skip_textview?.visibility = View.VISIBLE
    }



}
