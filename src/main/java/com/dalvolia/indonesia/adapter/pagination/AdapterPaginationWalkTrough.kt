/*
 * Supplies a ViewPager2 with a fixed number of walkthrough slides, given at construction, and
 * creates a fresh FragmentWalkTrough for each position on demand.
 */
package com.dalvolia.indonesia.adapter.pagination

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWalkTrough

class AdapterPaginationWalkTrough(fragmentActivity: FragmentActivity, private val maxSlidePage: Int) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment = FragmentWalkTrough.newInstance(position)

    override fun getItemCount(): Int = maxSlidePage
}
