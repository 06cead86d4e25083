/*
 * Supplies a pager with walkthrough slides, one fragment per page, keeping only the visible slide
 * resumed.
 */
package com.dalvolia.indonesia.adapter.pagination

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWalkTrough

/**
 * Walkthrough slides for the older ViewPager-based walkthrough.
 */
class AdapterPaginationWalktrough(fragmentManager: FragmentManager, private val maxSlidePage: Int) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Called with a zero-based page index and builds a new fragment for that slide.
     */
    override fun getItem(position: Int): Fragment = FragmentWalkTrough.newInstance(position)

    /**
     * Pages run from 0 to maxSlidePage minus 1.
     */
    override fun getCount(): Int = maxSlidePage
}
