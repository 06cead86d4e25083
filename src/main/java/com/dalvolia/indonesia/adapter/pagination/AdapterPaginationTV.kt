/*
 * Supplies a fragment pager with fragments kept in a list, each paired by index with a title in a
 * parallel list.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentBase

class AdapterPaginationTV(context: Context?, manager: FragmentManager) : FragmentPagerAdapter(manager) {

    var context: Context? = context
    val collectionFragmentList: ArrayList<FragmentBase> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    /**
     * Appends to both lists together, so a fragment and its title always share an index.
     */
    fun addFragment(fragment: FragmentBase, title: String) {
        collectionFragmentList.add(fragment)
        titles.add(title)
    }

    /**
     * Positions outside 0 until getCount() throw.
     */
    override fun getItem(position: Int): Fragment {
        return collectionFragmentList[position]
    }

    override fun getCount(): Int {
        return collectionFragmentList.size
    }
}
