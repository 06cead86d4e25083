/*
 * Shows one stock collection section: a view pager of market widgets with a tab indicator, plus
 * "see all" and "invest" buttons. The init block wires the pager and click handlers once, when the
 * holder is created. bindingContent can run many times on the same holder and refills the shared
 * adapter list each time. It also collapses the section to zero height when the collection is null
 * or empty, and shows the invest button only when investment is enabled.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import android.view.ViewGroup
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationStock
import com.dalvolia.indonesia.databinding.HolderStockCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.interfacelayer.MarketDataBoxListener
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

class HolderStockCollection(
    val binding: HolderStockCollectionBinding,
    interfaceHomeCollection: InterfaceHomeCollection?,
    val listener: MarketDataBoxListener?,
    firebaseAnalyticHelper: FirebaseAnalyticHelper
) : HolderWithByteDanceTracker(binding.root) {

    var stockAdapter: AdapterPaginationStock = AdapterPaginationStock(interfaceHomeCollection, firebaseAnalyticHelper)

    init {
        setupViewPager()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.seeAll.setOnClickListener {
            listener?.onSeeAll()
        }

        binding.btnInvest.setOnClickListener {
            listener?.onInvestNow()
            // The tracker is sent only after the listener call, and only when the inherited click
            // tracker is non-null.
            byteDanceClickTracker?.let { tracker -> DataRangersHelper.sendByteDanceTracker(tracker) }
        }
    }

    private fun setupViewPager() {
        binding.viewpager.adapter = stockAdapter
        // The true argument turns on auto-refresh, so the tabs are rebuilt whenever the adapter
        // reports a data change.
        binding.tablayout.setupWithViewPager(binding.viewpager, true)
    }

    fun bindingContent(content: ModelItemCollection?) {

        // A recycled holder may still carry the zero height set by an earlier empty bind, so the
        // height is reset to wrap content before anything is measured.
        binding.sectionMarket.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.sectionMarket.requestLayout()

        // Clearing first stops widgets from a previous bind from staying in the pager when the new
        // content has fewer or none.
        stockAdapter.collectionContentList.clear()

        stockAdapter.notifyDataSetChanged()

        content?.itemCollection?.let {
            // Only ModelMarketWidget entries are kept, so other item types in the collection are
            // dropped silently.
            stockAdapter.collectionContentList.addAll(it.filterIsInstance(ModelMarketWidget::class.java))
            stockAdapter.notifyDataSetChanged()
        }
        // Zero height hides the section when the collection is null or empty.
        if(content?.itemCollection.isNullOrEmpty()) {
            binding.sectionMarket.layoutParams?.height = 0
        }

        binding.btnInvest.visibility = if(content?.isInvestmentEnable == true) View.VISIBLE else View.GONE
    }
}
