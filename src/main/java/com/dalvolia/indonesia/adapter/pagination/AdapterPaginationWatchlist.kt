/*
 * Backs a ViewPager with watchlist fragments, each added with its watchlist model and a numeric
 * id, held in three lists kept at the same index. Page titles come from the model's category name,
 * and getId looks up the id for a page. removeFragment empties all three lists together.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentBase
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

class AdapterPaginationWatchlist(var context : Context?, manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val collectionFragmentList: ArrayList<FragmentBase> = ArrayList()
    private val collectionWatchlistList: ArrayList<ModelRoomWatchlist> = ArrayList()
    private val collectionIdList: ArrayList<Int> = ArrayList()

    /**
     * add watchlist fragment
     * @param fragment  watchlist fragment
     * @param title     watchlist category used as fragment title
     * @param id        fragment id
     * */
    fun addFragment(fragment: FragmentBase, title: ModelRoomWatchlist, id : Int) {
        collectionFragmentList.add(fragment)
        collectionWatchlistList.add(title)
        collectionIdList.add(id)
    }

    /**
     * Throws for a position outside the list, like the other lookups by position.
     */
    fun getId(position: Int): Int = collectionIdList[position]

    override fun getCount(): Int = collectionFragmentList.size
    override fun getItem(position: Int): Fragment = collectionFragmentList[position]
    override fun getPageTitle(position: Int): CharSequence = collectionWatchlistList[position].name_kategori.toString()

    fun removeFragment() {
        collectionFragmentList.clear()
        collectionWatchlistList.clear()
        collectionIdList.clear()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page is reported as changed, so after removeFragment, new addFragment calls and
        // notifyDataSetChanged, the pager rebuilds all pages from the new lists.
        return PagerAdapter.POSITION_NONE
    }
}
