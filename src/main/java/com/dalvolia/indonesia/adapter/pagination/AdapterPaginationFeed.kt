/*
 * Backs a fragment pager of feed tabs by holding fragments and their channels in two parallel
 * lists that addFragment fills together. The pager takes its count and pages from the fragment
 * list. Each page title comes from the channel at the same index, mapped by its name to a
 * localized string.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentBase
import com.dalvolia.indonesia.model.ModelChannel

import java.util.ArrayList

class AdapterPaginationFeed(var context: Context?, manager: FragmentManager) :
    FragmentPagerAdapter(manager, 1) {
    val collectionFragmentList = ArrayList<FragmentBase>()
    val collectionChannelList = ArrayList<ModelChannel?>()

    /**
     * A null fragment is skipped along with its channel, so both lists grow together and index i
     * pairs fragment i with channel i.
     */
    fun addFragment(fragment: FragmentBase?, channel: ModelChannel?) {
        fragment?.let {
            collectionFragmentList.add(it)
            collectionChannelList.add(channel)
        }
    }

    fun getChannel(index: Int): ModelChannel? {
        return if (collectionChannelList.size > index) collectionChannelList[index] else null
    }

    override fun getCount(): Int = collectionFragmentList.size

    override fun getItem(position: Int): Fragment = collectionFragmentList.getOrElse(position) { Fragment() }

    override fun getPageTitle(position: Int): CharSequence {
        val channelTittle = when (collectionChannelList.getOrNull(position)?.name) {
            "Home" -> context?.getString(R.string.console_string_home)
            "Rekomendasi" -> context?.getString(R.string.string_recommendation)
            else -> context?.getString(R.string.fanpage_string_title)
        }
        return channelTittle.toString()
    }
}
