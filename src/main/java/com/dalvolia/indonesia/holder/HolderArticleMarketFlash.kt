/*
 * Binds a collection row that shows market flash items in a horizontal list with a see-all action.
 * On construction the holder builds its adapter, item decoration and layout manager once. Each
 * bindingContent call then replaces the adapter's list contents with the collection's items. The
 * holder registers itself as the adapter's selection listener and forwards only market flash
 * selections to the outer listener, while its other callbacks do nothing. A see-all tap reports
 * the fixed key "market_flash" to the see-all listener.
 */
package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketflashWP
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderArticleMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent

/**
 * When typeContent is non-null it selects the section title. Either listener may be null, in which
 * case its action does nothing.
 */
class HolderArticleMarketFlash(
    private val binding: HolderArticleMarketflashBinding,
    private val typeContent: Long?,
    private val relativeTime: ControllerRelativeTime,
    private val marketFlashListener: InterfaceMarketflashSelected?,
    private val seeAllStockListener: AdapterCollectionLatest.OnSeeAllStockListener?
) : RecyclerView.ViewHolder(binding.root), InterfaceMarketflashSelected {
    /**
     * Created once in setupRecyclerView and reused on every rebind. It is null only until init has
     * run.
     */
    private var marketFlashAdapter: AdapterCollectionMarketflashWP? = null

    /**
     * Runs once per holder, so the decoration is added a single time. Adding it in bindingContent
     * would stack extra spacing on every rebind.
     */
    init {
        setupRecyclerView()
        bindSeeAllClick()
    }

    companion object {
        const val CLASS_TAG = "Holder Article Marketflash"
    }

    private fun bindSeeAllClick() {
        binding.viewCollectionActionMoreTextviewMarketflash.setOnClickListener {
            // The fixed key tells the listener which collection's see-all was tapped.
            seeAllStockListener?.onClickSeeAllStockListener("market_flash")
        }
    }

    private fun setupRecyclerView() {
        val marketFlashItemDeco =
            ControllerDecorationLinear(itemView.context, R.dimen.CNBC_PADDING_OCTAR)
        val linearLayoutManager = LinearLayoutManager(itemView.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        marketFlashAdapter = AdapterCollectionMarketflashWP()
        // The holder is set as the adapter's listener before any item arrives, so every tap is
        // routed through onMarketFlashSelected.
        marketFlashAdapter!!.interfaceMarketflashSelected = this
        marketFlashAdapter!!.setRelativeTime(relativeTime)
        binding.viewCollectionRecyclerview.addItemDecoration(marketFlashItemDeco)
        binding.viewCollectionRecyclerview.layoutManager = linearLayoutManager
        binding.viewCollectionRecyclerview.adapter = marketFlashAdapter
        // TypeContent(it, null).buildSectionResource() turns the content type into a string
        // resource for the title. When typeContent is null, the title keeps whatever the layout
        // set.
        typeContent?.let {
            binding.viewCollectionSectionTitleTextviewMarketflash.text =
                itemView.context?.getText(TypeContent(it, null).buildSectionResource())
        }
    }

    fun bindingContent(data: ModelItemCollection?, adapterPosition: Int) {
        // Clears the previous row's items first so a recycled holder never shows stale entries. If
        // data or its itemCollection is null, the list stays empty.
        if (marketFlashAdapter?.getCollectionContentList() != null) {
            marketFlashAdapter?.getCollectionContentList()?.clear()
            marketFlashAdapter?.notifyDataSetChanged()
        }
        data?.let {
            data.itemCollection?.let {
                // Fills the adapter's own list in place instead of handing it a new list.
                marketFlashAdapter?.getCollectionContentList()?.addAll(it)
                marketFlashAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The bookmark, content and see-all callbacks are ignored here; only market flash taps go any
     * further.
     */
    override fun onContentBookmarked(content: ModelItemFeed, adapterPosition: Int) {
    }

    override fun onContentUnBookmarked(content: ModelItemFeed, adapterPosition: Int) {
    }

    override fun onContentSelected(content: ModelItemFeed) {
    }

    /**
     * Passes the tapped item and the position reported by the inner adapter straight to the outer
     * listener.
     */
    override fun onMarketFlashSelected(marketflash: ModelMarketflash?, adapterPosition: Int) {
        marketFlashListener?.onMarketFlashSelected(marketflash, adapterPosition)
    }

    override fun onRecommendationSeeAll() {

    }
}
