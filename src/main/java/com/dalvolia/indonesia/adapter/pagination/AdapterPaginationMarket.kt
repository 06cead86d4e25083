/*
 * Feeds a fragment pager with market web-list pages, keeping each fragment and its title string
 * resource in parallel lists filled only through addFragment.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList

import java.util.ArrayList

class AdapterPaginationMarket(var context: Context?, manager: FragmentManager) :
    FragmentPagerAdapter(manager, 1) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<Int>()

    fun addFragment(fragment: FragmentMarketWebList, @StringRes title: Int) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    /**
     * Resolves the stored resource ID on demand. With no context the title is empty, and a
     * position past the lists throws, as in getItem.
     */
    override fun getPageTitle(position: Int): CharSequence =
        context?.getString(titleList[position]).orEmpty()
}
