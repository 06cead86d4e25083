/*
 * Backs a ViewPager with fragments stored in the order they are added, each paired with a URL
 * string that serves as its page title. How pages refresh depends on getItemPosition.
 */
package com.dalvolia.indonesia.adapter.pagination

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentBase
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentLoading

class AdapterPaginationDetail(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    val collectionFragmentList: ArrayList<FragmentContentBase> = ArrayList()
    private val collectionUrlList: ArrayList<String> = ArrayList()

    /**
     * add url fragment
     * @param fragment  live detail loading | content detail fragment
     * @param url       fragment urls
     * */
    fun addFrag(fragment: FragmentContentBase, url: String) {
        // Both lists grow together, so index i in one matches index i in the other.
        collectionFragmentList.add(fragment)
        collectionUrlList.add(url)
    }

    override fun getCount(): Int = collectionFragmentList.size
    override fun getItem(position: Int): Fragment = collectionFragmentList[position]
    override fun getPageTitle(position: Int): CharSequence = collectionUrlList[position]

    @Suppress("LABEL_NAME_CLASH")
    override fun getItemPosition(any: Any): Int {
        @Suppress("LABEL_NAME_CLASH")
        when (any) {
            is FragmentContentLoading -> {
                // After notifyDataSetChanged, a loading fragment is dropped and its slot is
                // requested again through getItem, which lets it be replaced.
                return POSITION_NONE
            }
            else -> {
                // Other fragments keep their pages.
                return POSITION_UNCHANGED
            }
        }
    }
}
