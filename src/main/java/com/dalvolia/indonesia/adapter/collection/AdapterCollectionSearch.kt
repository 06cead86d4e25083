/*
 * Feeds a search screen's RecyclerView with a header row, a body and a footer row, where the body
 * shows either saved search strings or article results depending on isHistoryMode. getItemCount
 * and getItemViewType derive the layout from that flag and the two lists, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder reads list entries at position minus one to
 * skip the header. The header and footer read headerStatusCode, keyword and footerStatusCode at
 * bind time, and the history and article holders receive interfaceSearchCollection when they are
 * created. Changing these fields does not notify the RecyclerView by itself.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.databinding.HolderSearchHistoryBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.databinding.HolderStatusSearchBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceSearchCollection
import com.dalvolia.indonesia.holder.HolderSearchHistory
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.HolderStatusHeader
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.model.Article

class AdapterCollectionSearch(private  val context : Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view-type values only need to differ from one another, since creation and binding both
     * switch on them.
     */
    companion object {
        const val ITEM_TYPE_SEARCH_HEADER = 16
        const val ITEM_TYPE_ARTICLE_FEED = 6
        const val ITEM_TYPE_SEARCH_HISTORY = 33
        const val ITEM_TYPE_FOOTER_STATUS = 0
    }

    //listener
    var interfaceSearchCollection : InterfaceSearchCollection? = null

    //collection
    var collectionResultList : ArrayList<Article> = ArrayList()

    //search history
    var collectionHistory : ArrayList<String> = ArrayList()

    //footer
    var footerStatusCode : Long = -19L

    /**
     * Chooses which list forms the body; flipping it changes both getItemCount and the view type
     * of every middle row, so the RecyclerView has to be refreshed afterwards to show the new
     * layout.
     */
    var isHistoryMode : Boolean = true

    var headerStatusCode : Long = -1L

    //keyword
    var keyword : String? = null

    var relativeTime : ControllerRelativeTime = ControllerRelativeTime()

    override fun getItemCount(): Int {
        // Two fixed rows wrap the body: 3 history entries give a count of 5, and an empty body
        // gives 2, so the header and footer still show.
        var extraView = 2 //header and footer
        extraView += if(isHistoryMode){
            collectionHistory.size
        }else{
            collectionResultList.size
        }
        return extraView
    }

    override fun getItemViewType(position: Int) : Int{
        return when {
            position == 0 -> {
                ITEM_TYPE_SEARCH_HEADER
            }
            else -> {
                // Checked before the mode so the last row is always the footer; with 3 entries,
                // position 4 is the footer and positions 1 to 3 are body rows.
                if(position == itemCount - 1){
                    ITEM_TYPE_FOOTER_STATUS
                }else{
                    if(isHistoryMode){
                        ITEM_TYPE_SEARCH_HISTORY
                    }else{
                        ITEM_TYPE_ARTICLE_FEED
                    }
                }
            }
        }
    }

    //bind holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            // Body rows are offset by the header, so position 1 binds list index 0, in both
            // article and history mode.
            ITEM_TYPE_ARTICLE_FEED->{
                (holder as? CNBC2HolderArticleHorizontalNormal)?.bind(collectionResultList[position-1])
            }
            ITEM_TYPE_SEARCH_HEADER ->{
                (holder as? HolderStatusHeader)?.bindingContent(headerStatusCode, keyword)
            }
            ITEM_TYPE_FOOTER_STATUS -> {
                (holder as? HolderStatusFooter)?.bindingContent(footerStatusCode)
            }
            ITEM_TYPE_SEARCH_HISTORY -> {
                (holder as? HolderSearchHistory)?.bindingContent(collectionHistory[position-1])
            }
        }
    }

    //create holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_TYPE_ARTICLE_FEED -> {
                val articleBinding = Cnbc2HolderArticleHorizontalNormalBinding.inflate(inflater,parent,false)
                // The holder receives the listener value current at creation time, so holders
                // already created keep that value if interfaceSearchCollection is reassigned
                // later.
                return CNBC2HolderArticleHorizontalNormal(articleBinding,null,interfaceContent = interfaceSearchCollection)
            }
            ITEM_TYPE_SEARCH_HEADER -> {
                val searchHeaderBinding = HolderStatusSearchBinding.inflate(inflater,parent,false)
                return HolderStatusHeader(searchHeaderBinding,context)
            }
            ITEM_TYPE_SEARCH_HISTORY -> {
                val historyBinding = HolderSearchHistoryBinding.inflate(inflater,parent,false)
                return HolderSearchHistory(historyBinding, interfaceSearchCollection)
            }
            else -> {
                // Any view type not matched above, including ITEM_TYPE_FOOTER_STATUS, gets a
                // footer holder.
                val footerBinding = HolderStatusFooterBinding.inflate(inflater,parent,false)
                return HolderStatusFooter(footerBinding)
            }
        }
    }
}
