/*
 * Shows company update pages in a ViewPager. Each page inflates the company update layout, wraps
 * it in a HolderCompanyUpdate and binds the item at its position. The inflated view itself is
 * returned as the page key, so isViewFromObject compares against it and destroyItem removes it
 * from the container. Callers fill collectionCompanyList and then tell the pager that the data
 * changed.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.holder.HolderCompanyUpdate
import com.dalvolia.indonesia.model.ModelFocus

class AdapterPaginationCompany(private val context: Context?,
                               private val interfaceHomeCollection: InterfaceHomeCollection?) :
    PagerAdapter() {
    /**
     * Holds untyped items. At bind time each item is cast to ModelFocus, and an item of any other
     * type reaches the holder as null.
     */
    var collectionCompanyList: ArrayList<Any> = ArrayList()
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()

    override fun isViewFromObject(view: View, objectItem: Any): Boolean {
        return view == objectItem
    }

    override fun getCount(): Int {
        return collectionCompanyList.size
    }

    /**
     * method that create view holder
     * @param container of view holder
     * @param position item in collection list
     * */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var v = LayoutInflater.from(container.context)
            .inflate(R.layout.holder_company_update, container, false) as ViewGroup

        var viewHolder = HolderCompanyUpdate(v,context, interfaceHomeCollection)
        viewHolder.bindingContent(collectionCompanyList[position] as? ModelFocus)


        container.addView(v)
        return v
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
