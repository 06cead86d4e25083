/*
 * Binds one home-screen collection section: a swipeable pager of company items with a tab
 * indicator, a section title and a "more" action. The constructor wires the pager, indicator,
 * title and click listener once. Each later bindingContent call only refills the adapter's backing
 * list, so the views and listeners stay as set up at construction. A null itemView throws at the
 * non-null assertion.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationCompany
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.widget.WidgetVectorableText
import com.dalvolia.indonesia.widget.WidgetWrapPager
import com.google.android.material.tabs.TabLayout

class HolderCompanyCollection(
    itemView: View?,
    val context: Context?,
    val typeContent: Long?,
    val homeListener: InterfaceHomeCollection?) : RecyclerView.ViewHolder(itemView!!) {

    /**
     * One adapter per holder; bindingContent refills its collectionCompanyList in place instead of
     * replacing the adapter.
     */
    private var paginationAdapter = AdapterPaginationCompany(context, homeListener)

    init {
        this.setupPagerAndTitle()
        this.bindMoreAction()
    }

    private fun bindMoreAction() {
        itemView.findViewById<WidgetVectorableText>(R.id.view_collection_action_more_textview)?.apply {
            setOnClickListener { handleMoreClick(this@HolderCompanyCollection, it) }
        }
    }

    private fun handleMoreClick(holder: HolderCompanyCollection, view: View) {
        // Only this section's typeContent, possibly null, is reported; the holder and clicked view
        // are not used.
        homeListener?.onCollectionContentIndexSelected(typeContent)
    }

    private fun setupPagerAndTitle() {
        itemView.findViewById<WidgetWrapPager>(R.id.view_collection_viewpager)?.apply {
            adapter = paginationAdapter
        }

        itemView.findViewById<TabLayout>(R.id.view_collection_indicator_tablayout)?.apply {
            // The true argument keeps the tabs in step with the adapter, so each
            // notifyDataSetChanged in bindingContent also rebuilds the indicator.
            setupWithViewPager(itemView.findViewById<WidgetWrapPager>(R.id.view_collection_viewpager), true)
        }

        // With a null content type the title view keeps the text from the layout.
        typeContent?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_collection_section_title_textview)?.apply {
                text = this@HolderCompanyCollection.context?.getText(TypeContent(it, null).buildSectionResource()); }
        }
    }

    fun bindingContent(content: ModelItemCollection?) {
        paginationAdapter.collectionCompanyList.run {
            clear()
            // Notifying right after clear means a null content or itemCollection leaves the pager
            // empty rather than showing the previous items.
            paginationAdapter.notifyDataSetChanged()
            content?.itemCollection?.let {
                addAll(it)
                paginationAdapter.notifyDataSetChanged(); }
        }
    }

    companion object {
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_company_pagination
        const val CLASS_TAG = "Holder Company Collection"
    }
}
