/*
 * Lays out a topic page as a topic-info row, a section title row, the article results and a
 * closing footer row. getItemViewType maps positions 0 and 1 to the two fixed rows and the last
 * position to the footer, and onBindViewHolder reads articles at position minus two. The info row
 * binds itemTopik, the title row shows newsType.eventName and the footer shows footerStatusCode,
 * each read when its row is bound. Once the info row is attached to the window, its holder is
 * asked to check the summary truncation again.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.databinding.HolderTopikInfoBinding
import com.dalvolia.indonesia.databinding.HolderTopikSectionTitleBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.HolderTopikInfo
import com.dalvolia.indonesia.holder.HolderTopikSectionTitle
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.model.Article

class AdapterCollectionTopik(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        const val ITEM_TYPE_ARTICLE_FEED = 0x00000006
        const val ITEM_TYPE_FOOTER_STATUS = 0x00000000
        /**
         * The view-type values need only differ from each other, since creation and binding switch
         * on them.
         */
        const val ITEM_TYPE_TOPIK_INFO = 0x00000001B
        const val ITEM_TYPE_TOPIK_SECTION_TITLE =0x00000001C
    }

    //interface coll
    var interfaceContentCollection : InterfaceContentCollection? = null

    //content
    var itemTopik : Article? = null
    /**
     * Nullable, but the footer bind applies !!, so it must be non-null whenever the footer row is
     * bound or binding throws a NullPointerException.
     */
    var footerStatusCode : Long? = -1L
    var newsType : ActivityTopikNewsList.TopikNewsType = ActivityTopikNewsList.TopikNewsType.TERBARU
    var collectionResultList : ArrayList<Article> = ArrayList()

    var relativeTime : ControllerRelativeTime = ControllerRelativeTime()

    override fun getItemCount(): Int {
        // Three fixed rows plus the articles: 4 articles give 7 rows, with positions 2 to 5 for
        // articles and 6 for the footer; an empty list still gives 3 rows.
        return 3 + collectionResultList.size
    }
    override fun getItemViewType(position: Int) : Int{
        // With no articles the count is 3, so position 2 is the last row and is returned as the
        // footer here, before the position checks below.
        if (position == 2 && collectionResultList.isEmpty()) {
            return ITEM_TYPE_FOOTER_STATUS
        }
        return when {
            position == 0 -> {
                ITEM_TYPE_TOPIK_INFO
            }
            position == 1 -> {
                ITEM_TYPE_TOPIK_SECTION_TITLE
            }
            position == itemCount-1 -> {
                ITEM_TYPE_FOOTER_STATUS
            }
            else -> {
                ITEM_TYPE_ARTICLE_FEED
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            // Subtracting 2 skips the info and title rows, so position 2 binds index 0 and the
            // last article sits just above the footer.
            ITEM_TYPE_ARTICLE_FEED ->{
                (holder as? CNBC2HolderArticleHorizontalNormal)?.bind(collectionResultList[position - 2])
            }
            ITEM_TYPE_TOPIK_INFO ->{
                (holder as? HolderTopikInfo)?.bindingContent(itemTopik)
            }
            ITEM_TYPE_FOOTER_STATUS ->{
                (holder as? HolderStatusFooter)?.bindingContent(footerStatusCode!!)
            }
            // The title text comes from newsType at bind time, so a changed newsType shows only
            // after this row is bound again.
            ITEM_TYPE_TOPIK_SECTION_TITLE ->{
                (holder as? HolderTopikSectionTitle)?.setTitle(newsType.eventName )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_TYPE_ARTICLE_FEED -> {
                val articleBinding = Cnbc2HolderArticleHorizontalNormalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // The article holder receives the topic listener as interfaceContent and null as
                // its second argument.
                return CNBC2HolderArticleHorizontalNormal(articleBinding,null,interfaceContent = interfaceContentCollection)
            }
            ITEM_TYPE_TOPIK_INFO -> {
                val binding = HolderTopikInfoBinding.inflate(inflater,parent,false)
                // The info holder gets the Context passed to this adapter's constructor, not
                // parent.context.
                return HolderTopikInfo(binding,context)
            }
            ITEM_TYPE_TOPIK_SECTION_TITLE ->{
                val binding = HolderTopikSectionTitleBinding.inflate(inflater,parent,false)
                return HolderTopikSectionTitle(binding)
            }
            else -> {
                // Any other view type, including ITEM_TYPE_FOOTER_STATUS, gets a footer holder.
                val footerBinding = HolderStatusFooterBinding.inflate(inflater,parent,false)
                return HolderStatusFooter(footerBinding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // re-check the summary truncation once the topic info view is attached
        if (holder.itemViewType == ITEM_TYPE_TOPIK_INFO ) { (holder as? HolderTopikInfo)?.checkTruncatedSummaryText() }
    }
}
