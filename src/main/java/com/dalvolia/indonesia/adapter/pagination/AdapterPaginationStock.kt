/*
 * Pages market widgets in a ViewPager. Each page inflates the layout named by
 * HolderStockInfo.LAYOUT_RESOURCE, binds the ModelMarketWidget at its position, and passes the
 * home collection callback and the analytics helper to the holder. The inflated view is both the
 * page's view and the key the pager keeps for it.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.holder.HolderStockInfo
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

class AdapterPaginationStock(
    private val interfaceHomeCollection: InterfaceHomeCollection?,
    private val firebaseAnalyticHelper: FirebaseAnalyticHelper
) : PagerAdapter() {

    var collectionContentList: ArrayList<ModelMarketWidget> = ArrayList()

    override fun isViewFromObject(view: View, objectItem: Any): Boolean {
        // Uses identity comparison: the key returned by instantiateItem is the view itself, so a
        // page matches only its own view.
        return view === objectItem
    }

    override fun getCount(): Int {
        return collectionContentList.size
    }

    /**
     * method that create view holder
     * @param container of view holder
     * @param position item in collection list
     * */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var v = LayoutInflater.from(container.context)
            .inflate(HolderStockInfo.LAYOUT_RESOURCE, container, false) as ViewGroup
        var viewHolder = HolderStockInfo(
            v, interfaceHomeCollection,
            firebaseAnalyticHelper
        )
        viewHolder.bindingContent(collectionContentList[position])

        container.addView(v)
        return v
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key is always a View here, because instantiateItem returns one.
        collection.removeView(view as View)
    }


}
