/*
 * Shows one home-feed section as a horizontal strip of content thumbnails and turns the strip's
 * events into navigation, listener callbacks and tracking. The constructor builds the inner
 * RecyclerView and its AdapterCollectionThumbnail once. It registers this holder with that adapter
 * as both its InterfaceContentCollection and its ListenerCollectionThumbnail, so taps, bookmarks,
 * clicks and impressions from the adapter come back here. bindingContent refills the same
 * adapter's list for each section. A selected item opens either the topic list or the detail
 * screen, and the detail screen receives the whole strip.
 */
package com.dalvolia.indonesia.holder

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionThumbnail
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

class HolderContentCollection(
    itemView: View,
    private val contentType: Long?,
    private val homeCollectionListener: InterfaceHomeCollection?,
    private val seeAllListener: AdapterCollectionLatest.OnSeeAllStockListener?,
    private val analyticHelper: FirebaseAnalyticHelper
) : RecyclerView.ViewHolder(itemView), InterfaceContentCollection,
    AdapterCollectionThumbnail.ListenerCollectionThumbnail {
    /**
     * Built once in setupRecyclerView and reused on every rebind. Every lookup of the strip's
     * items goes through its collectionContentList.
     */
    private var thumbnailAdapter: AdapterCollectionThumbnail? = null

    /**
     * ID artikel yang sudah ter-track di data rangers, biar gak numpuk dengan view yang sama
     */
    var idArticlesTrack = ArrayList<String>()

    /**
     * These run once per holder, not once per bind, so listeners and the item decoration are
     * attached only one time.
     */
    init {
        setupRecyclerView()
        setupActionMoreButton()
    }

    /**
     * A contentType of -1 marks a video strip, and its see-all request goes to seeAllListener with
     * "video". Any other value, including null, goes unchanged to homeCollectionListener; for
     * example, 3 becomes onCollectionContentIndexSelected(3).
     */
    private fun onActionMoreClick(holder: HolderContentCollection, view: View) {
        if (holder.contentType != null && holder.contentType == -1L) {
            holder.seeAllListener?.onClickSeeAllStockListener("video")
        } else {
            holder.homeCollectionListener?.onCollectionContentIndexSelected(holder.contentType)
        }
    }

    private fun setupActionMoreButton() {
        itemView.findViewById<TextView>(R.id.view_collection_action_more_textview)?.setOnClickListener {
            onActionMoreClick(this, it)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(itemView.context)
        val decoration = ControllerDecorationLinear(itemView.context, R.dimen.CNBC_PADDING_OCTAR)

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // The holder is registered twice: as interfaceContentCollection for select and bookmark
        // events, and as listenerCollectionThumbnail for onClick and onShow.
        thumbnailAdapter = AdapterCollectionThumbnail(contentType, analyticHelper)
            .apply { interfaceContentCollection = this@HolderContentCollection }
        thumbnailAdapter?.listenerCollectionThumbnail = this

        // Each lookup uses a safe call, so a layout without this RecyclerView gets no decoration,
        // layout manager or adapter.
        itemView.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.addItemDecoration(decoration)
        itemView.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.adapter = thumbnailAdapter

        // The section title comes from TypeContent's section resource. When contentType is null,
        // the title keeps the layout's own text.
        contentType?.toLong()?.let {
            itemView.findViewById<TextView>(R.id.view_collection_section_title_textview)?.text =
                itemView.context?.getText(TypeContent(it, null).buildSectionResource())
        }
    }

    /**
     * @param content yang diklik
     */
    private fun openContentDetail(content: ModelItemFeed) {
        // These parallel lists follow the strip's order, so index i in each list describes the
        // same item. The detail screen can then page through the whole strip.
        val list_url = ArrayList<String>()
        val list_title = ArrayList<String>()
        val list_date = ArrayList<String>()
        val list_channel = ArrayList<String>()
        val list_id = ArrayList<Int>()
        val contentIntent = Intent(itemView.context, ActivityDetailContent::class.java)
        thumbnailAdapter?.collectionContentList?.forEach { list_url.add(it.url) }
        thumbnailAdapter?.collectionContentList?.forEach { list_title.add(it.title) }
        // Each entry joins the publish value and the reporter with ", ".
        thumbnailAdapter?.collectionContentList?.forEach { list_date.add(it.date?.publish.toString() + ", " + it.reporter) }
        thumbnailAdapter?.collectionContentList?.forEach { list_channel.add(it.namakanal) }
        // A missing id becomes 0, which keeps list_id the same length as the other lists.
        thumbnailAdapter?.collectionContentList?.forEach { list_id.add(it.id?.toInt()?:0) }
        contentIntent.action = "action_detail_article"
        contentIntent.putStringArrayListExtra("argument_url", list_url)
        contentIntent.putStringArrayListExtra("argument_title", list_title)
        contentIntent.putStringArrayListExtra("argument_date", list_date)
        contentIntent.putStringArrayListExtra("argument_channel", list_channel)
        contentIntent.putExtra("argument_content_origin", "")
        // The position is the first item whose url equals the tapped content's url. It is -1 if
        // none matches, and duplicate urls resolve to the first one.
        contentIntent.putExtra("argument_position", list_url.indexOf(content.url))
        contentIntent.putIntegerArrayListExtra("list_id", list_id)

        itemView.context?.startActivity(contentIntent)
        homeCollectionListener?.onCollectionContentSelected(content, contentType, list_url.indexOf(content.url))
    }

    /**
     * @param article
     *
     * Untuk tracking
     */
    private fun trackContentEvent(article: ModelItemFeed, eventName: String, position: Int) {
        // Sends an event with the fixed template string, the given position, the screen name
        // "Home" and the article id.
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                eventName,
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxberitautama\$##\${{ nomor urut }}",
                position, "Home", article.id
            )
        )
    }

    /**
     * Topic items pass the whole ModelItemFeed as the "topik item" extra instead of the parallel
     * lists used for articles.
     */
    private fun openTopikList(content: ModelItemFeed) {
        ActivityTopikNewsList()
        val contentIntent = Intent(itemView.context, ActivityTopikNewsList::class.java)
        contentIntent.putExtra("topik item", content)

        itemView.context?.startActivity(contentIntent)
    }

    /**
     * @param item
     * @see ModelItemCollection
     */
    fun bindingContent(item: ModelItemCollection?, isVisible: Boolean? = null) {
        // The previous section's items are cleared before new ones are added, so a recycled holder
        // never mixes two sections.
        if (thumbnailAdapter?.collectionContentList != null) {
            thumbnailAdapter?.clear()
            thumbnailAdapter?.notifyDataSetChanged()
        }

        val collection = item?.itemCollection
        // When item or its itemCollection is null, the strip stays empty after the clear above.
        if (collection != null) {
            thumbnailAdapter?.collectionContentList?.addAll(collection)
            thumbnailAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The click event reports the article's articleNo (0 when missing), not the adapter position.
     */
    override fun onClick(position: Int) {
        val article = thumbnailAdapter?.collectionContentList?.get(position)

        article?.let {
            trackContentEvent(article, "click", article.articleNo?:0)
        }
    }

    /**
     * @param content yang di-tap save oleh user
     * menyimpan item bookmark dan update UI
     *
     * @see InterfaceContentCollection .onContentBookmarked
     */
    override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
        // The outer listener gets this section's bindingAdapterPosition in the home list. The
        // inner position refreshes only the one thumbnail.
        homeCollectionListener?.onCollectionContentBookmarked(content, bindingAdapterPosition)
        content.hasBookmarked = true
        thumbnailAdapter?.notifyItemChanged(position)
    }

    /**
     * @param content yang diklik
     * @see InterfaceContentCollection .onContentSelected
     */
    override fun onContentSelected(content: ModelItemFeed) {
        // isTopik alone decides between the topic list and the article detail screen.
        if (content.isTopik) {
            openTopikList(content)
        } else {
            openContentDetail(content)
        }
    }

    /**
     * @param content yang tap unsaved oleh user
     * menghapus item bookmark dan update UI
     * @see InterfaceContentCollection .onContentUnBookmarked
     */
    override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
        homeCollectionListener?.onCollectionContentUnBookmarked(content, bindingAdapterPosition)
        content.hasBookmarked = false
        thumbnailAdapter?.notifyItemChanged(position)
    }

    override fun onRecommendationSeeAll() {
    }

    /**
     * Impressions are sent once per article id for this holder's lifetime. If id 42 is shown
     * twice, one "show" event is sent. idArticlesTrack is not cleared in bindingContent, so an id
     * tracked before a rebind stays tracked.
     */
    override fun onShow(position: Int) {
        val article = thumbnailAdapter?.collectionContentList?.get(position)

        if (article != null && (!idArticlesTrack.contains(article.id.toString()))) {

            trackContentEvent(article, "show", article.articleNo?:0)
            idArticlesTrack.add(article.id.toString())
        }
    }

    companion object {
        const val CLASS_TAG = "Holder Article Collection"
        @LayoutRes
        const val LAYOUT_RESOURCE = R.layout.holder_article_collection
        @LayoutRes
        const val LAYOUT_RESOURCES = R.layout.holder_article_recommended
    }
}
