/*
 * Shows a collection row as a horizontally paged WidgetWrapPager, with a TabLayout page indicator,
 * a section title and a "see all" link. The holder implements InterfaceContentCollection and
 * passes itself to its AdapterPaginationContent, so taps and bookmark events from pages inside the
 * pager come back here. Selections open either the topik list screen or the article detail screen,
 * passing data built from the adapter's current list. Bookmark events are forwarded to
 * homeListener with this row's own position. bindingContent replaces the adapter's list each time
 * the row is bound.
 */
package com.dalvolia.indonesia.holder

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationContent
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.widget.WidgetWrapPager
import com.google.android.material.tabs.TabLayout

class HolderContentPagination constructor(
    itemView: View,
    private val typeContent: Long?,
    private val homeListener: InterfaceHomeCollection?,
    private val seeAllListener: AdapterCollectionLatest.OnSeeAllStockListener?,
    private val analyticHelper: FirebaseAnalyticHelper,
) : RecyclerView.ViewHolder(itemView), InterfaceContentCollection {

    companion object {
        const val CLASS_TAG = "Holder Article Pagination"

        const val ITEM_TYPE_FOOTER_STATUS = 0

        const val LAYOUT_RESOURCE = R.layout.holder_article_pagination

        /**
         * When typeContent is -14 the listener receives "topik", and when it is -3 it receives
         * "infografis". Any other value, including null, does nothing.
         */
        private fun handleSeeAllClick(holder: HolderContentPagination, view: View) {
            when (holder.typeContent) {
                -14L -> {
                    holder.seeAllListener?.onClickSeeAllStockListener("topik")
                }
                -3L -> {
                    holder.seeAllListener?.onClickSeeAllStockListener("infografis")
                }
                else -> {
                }
            }
        }
    }

    /**
     * This is declared above the init block because property initializers and init blocks run in
     * source order. setupViewPager, called from init, needs the adapter to already exist.
     */
    private var adapter = AdapterPaginationContent(itemView.context, this)

    init {
        setupViewPager()
        setupSeeAllButton()
    }

    private fun setupSeeAllButton() {
        itemView.findViewById<AppCompatTextView>(R.id.view_collection_action_more_textview)
            ?.setOnClickListener { view ->
                handleSeeAllClick(
                    this,
                    view
                )
            }
    }

    private fun setupViewPager() {
        itemView.findViewById<WidgetWrapPager>(R.id.view_collection_viewpager)?.adapter = adapter
        // The final true argument lets the tabs follow later changes in the pager adapter, so the
        // indicator count tracks the list after each bind.
        itemView.findViewById<TabLayout>(R.id.view_collection_indicator_tablayout)?.setupWithViewPager(
                itemView.findViewById(R.id.view_collection_viewpager), true)

        // The section title resource comes from TypeContent. A null typeContent leaves the
        // layout's default title.
        typeContent?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_collection_section_title_textview)?.text =
                itemView.context?.getText(TypeContent(it, null).buildSectionResource())
        }
    }

    private fun openContentDetail(content: ModelItemFeed) {
        // The analytics label uses a 1-based page number. For example, currentItem 0 produces "tap
        // artikel 1".
        if (typeContent == -3L) {
            val format = String.format("tap artikel %d",
                                       itemView.findViewById<WidgetWrapPager>(R.id.view_collection_viewpager)!!.currentItem +
                                               1)
            analyticHelper.trackEvent("cb infog", format, "home", "wp", "2", content.title)
        }

        // Five parallel lists are filled from the same adapter list in the same order. Index i in
        // each list therefore describes the same article, which the detail screen relies on
        // together with argument_position.
        val urlList = ArrayList<String?>()
        val titleList = ArrayList<String?>()
        val dateList = ArrayList<String?>()
        val imgList = ArrayList<String?>()
        val idList = ArrayList<Int>()
        val intent = Intent(itemView.context, ActivityDetailContent::class.java)

        for (article in adapter.collectionContentList) {
            urlList.add(article.url)
        }

        for (article in adapter.collectionContentList) {
            titleList.add(article.title)
        }

        for (article in adapter.collectionContentList) {
            // Each entry joins the publish text and the reporter with a comma, for example
            // "publish, reporter".
            dateList.add(article.date?.publish + ", " + article.reporter)
        }

        for (article in adapter.collectionContentList) {
            imgList.add(article.namakanal)
        }

        for (article in adapter.collectionContentList) {
            // A null id is stored as 0, because the integer list extra cannot hold nulls.
            idList.add(article.id ?: 0)
        }

        intent.action = "action_detail_article"
        intent.putStringArrayListExtra("argument_url", urlList)
        intent.putStringArrayListExtra("argument_title", titleList)
        intent.putStringArrayListExtra("argument_date", dateList)
        intent.putStringArrayListExtra("argument_channel", imgList)
        intent.putExtra("argument_content_origin", "")
        // The position is the first index whose url equals the tapped item's url. It is -1 if no
        // url matches, and the first match wins when urls repeat.
        intent.putExtra("argument_position", urlList.indexOf(content.url))
        intent.putIntegerArrayListExtra("list_id", idList)
        itemView.context?.startActivity(intent)
        // The home listener is told about the selection after the activity starts, using the same
        // url-based index.
        homeListener?.onCollectionContentSelected(content, typeContent, urlList.indexOf(content.url))
    }

    private fun openTopikList(content: ModelItemFeed) {
        // The topik tap is tracked with the same 1-based page numbering as the article tap.
        val format = String.format("tap topik %d",
                                   itemView.findViewById<WidgetWrapPager>(R.id.view_collection_viewpager)!!.currentItem + 1)
        analyticHelper.trackEvent("topik", format, "home", "wp", "2", content.title)
        // The whole tapped item is passed to the topik list screen under the "topik item" key.
        Intent(itemView.context, ActivityTopikNewsList()::class.java).also {
            it.putExtra("topik item", content)
            itemView.context?.startActivity(it)
        }
        val idList = ArrayList<Int?>()
        for (article in adapter.collectionContentList) {
            idList.add(article.id)
        }
        // Here the index is found by id rather than url. It is the first match, or -1 if the id is
        // absent.
        homeListener?.onCollectionContentSelected(content, typeContent, idList.indexOf(content.id))
    }

    fun bindingContent(collectionContent: ModelItemCollection?) {
        adapter.collectionContentList
        // The list is cleared and notified before the new items are added. A null collection, or a
        // null item list, therefore leaves the pager empty.
        adapter.collectionContentList.clear()
        adapter.notifyDataSetChanged()
        collectionContent?.itemCollection?.let {
            adapter.collectionContentList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
        // The inner position argument is ignored. The listener gets this row's position in the
        // outer list instead.
        homeListener?.onCollectionContentBookmarked(content, bindingAdapterPosition)
    }

    override fun onContentSelected(content: ModelItemFeed) {
        // isTopik decides the destination: the topik list for topik items, and article detail
        // otherwise.
        if (content.isTopik()) {
            openTopikList(content)
        } else {
            openContentDetail(content)
        }
    }

    override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
        homeListener?.onCollectionContentUnBookmarked(content, bindingAdapterPosition)
    }

    override fun onRecommendationSeeAll() {
    }

}
