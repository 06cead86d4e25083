/*
 * Pages article graphics in a ViewPager from collectionContentList, inflating the article graphic
 * layout for each page and binding it through HolderContentGraphic. instantiateItem adds the
 * inflated view to the container and returns that same view, which isViewFromObject then matches
 * and destroyItem removes.
 */
package com.dalvolia.indonesia.adapter.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderContentGraphic
import com.dalvolia.indonesia.model.item.ModelItemFeed

class AdapterPaginationContent(private val context: Context?,
                               private val interfaceContentCollection: InterfaceContentCollection?) :
    PagerAdapter() {
    var collectionContentList: ArrayList<ModelItemFeed> = ArrayList()
    /**
     * One instance is handed to every page's holder, so all pages share it.
     */
    var relativeTime: ControllerRelativeTime =
        ControllerRelativeTime()

    override fun isViewFromObject(view: View, objectItem: Any): Boolean {
        return view == objectItem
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
            .inflate(R.layout.holder_article_graphic, container, false) as ViewGroup

        var viewHolder = HolderContentGraphic(
            v, context, relativeTime,
            interfaceContentCollection
        )

        // Indexes the list directly, so a position past the current list size throws. Any change
        // to the list must be followed by a notify call before the pager requests pages.
        viewHolder.bindingContent(collectionContentList[position])


        container.addView(v)
        return v
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
