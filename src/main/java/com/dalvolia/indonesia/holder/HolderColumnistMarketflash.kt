/*
 * Holds a list row that nests a horizontal list of marketflash items, a section title and a
 * see-all link. The constructor wires the child adapter, the layout manager and the spacing
 * decoration once per holder, so bindingContent only swaps data: it empties the adapter's list,
 * copies the new collection in and refreshes. The holder registers itself as the adapter's
 * selection listener and forwards marketflash taps, with their position, to the outer listener.
 * Its other content callbacks have empty bodies.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketflashWP
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent

import android.widget.TextView

/**
 * Each of these extension properties runs findViewById on every access and yields null when the id
 * is not in the inflated layout.
 */
private val View.view_collection_recyclerview: RecyclerView? get() = findViewById(R.id.view_collection_recyclerview)
private val View.view_collection_section_title_textview_marketflash: TextView? get() = findViewById(R.id.view_collection_section_title_textview_marketflash)
private val View.view_collection_action_more_textview_marketflash: View? get() = findViewById(R.id.view_collection_action_more_textview_marketflash)

/**
 * itemView is forced non-null by !! when it is passed to the base class. typeContent picks the
 * section title, and both outer listeners are optional.
 */
class HolderColumnistMarketflash(itemView : View?,
                                 itemContext : Context?,
                                 private var typeContent : Long?,
                                 private var relativeTime : ControllerRelativeTime,
                                 private var marketflashListener : InterfaceMarketflashSelected?,
                                 private var seeAllStockListener: AdapterCollectionLatest.OnSeeAllStockListener?): RecyclerView.ViewHolder(itemView!!), InterfaceMarketflashSelected{
    // Created once in init and reused by every bind, so rebinding never builds a new adapter.
    private var adapter : AdapterCollectionMarketflashWP? = null
    private val context: Context? = itemContext
    // Adding the decoration here rather than in bindingContent keeps a recycled holder from
    // stacking another spacing decoration on every bind.
    init {
        val layoutManager = LinearLayoutManager(itemContext)
        val decoration = ControllerDecorationLinear(context, R.dimen.CNBC_PADDING_OCTAR)
        // Horizontal orientation makes the nested items scroll sideways inside the vertical parent
        // row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        adapter = AdapterCollectionMarketflashWP(context)
        adapter?.setInterfaceMarketflashSelected(this)
        adapter?.setRelativeTime(relativeTime)
        this.itemView?.view_collection_recyclerview?.addItemDecoration(decoration)
        this.itemView?.view_collection_recyclerview?.layoutManager = layoutManager
        this.itemView?.view_collection_recyclerview?.adapter = adapter
        // The title is set only when typeContent is non-null. TypeContent, built with null as its
        // second argument, yields the string resource id that getText loads.
        typeContent?.let {
            this.itemView?.view_collection_section_title_textview_marketflash?.text = context?.getText(TypeContent(it, null).buildSectionResource())
        }
        // A tap on the see-all link goes straight to the outer listener and does nothing when that
        // listener is null.
        this.itemView?.view_collection_action_more_textview_marketflash?.setOnClickListener {
            seeAllStockListener?.onSeeAllStock()
        }
    }

    companion object {
        const val LAYOUT_RESOURCE = R.layout.holder_article_marketflash
        const val CLASS_TAG = "Holder Article Marketflash"
    }

    // Replaces the child list's contents with the given collection. If itemCollection or its inner
    // list is null, the row is left empty after the clear.
    fun bindingContent(itemCollection: ModelItemCollection?, position: Int) {
        // Clearing first keeps items from the previously bound row from showing when this holder
        // is recycled.
        if (adapter?.collectionContentList != null) {
            adapter?.collectionContentList?.clear()
            adapter?.notifyDataSetChanged()
        }

        // addAll copies into the adapter's existing list, so nothing is added when that list is
        // null.
        itemCollection?.let {
            it.itemCollection?.let {itCollectionList ->
                adapter?.collectionContentList?.addAll(itCollectionList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // Passes the adapter's marketflash tap, with the position the adapter reports, on to the outer
    // listener.
    override fun onMarketFlashSelected(marketFlash: ModelMarketflash?, position: Int) {
        marketflashListener?.onMarketFlashSelected(marketFlash, position)
    }

    // These interface callbacks have empty bodies, so selecting or bookmarking content from this
    // row has no effect here.
    override fun onContentSelected(content: ModelItemFeed) {

    }

    override fun onContentBookmarked(content: ModelItemFeed, position: Int) {

    }

    override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {

    }
}
