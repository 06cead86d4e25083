/*
 * Shows market data search results as rows, each a HolderCollectionWatchlistSearch built with the
 * context and the insert and selection callbacks. collectionResultList drives both the count and
 * the binding. collectionCode, fromReq and isLogin are passed to every bound row, so setting them
 * before notifying the adapter makes each row reflect them. onCreateViewHolder also creates a
 * HolderStatusFooter for any other view type, and that footer is bound with footerStatusCode.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistContentSearchBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceInsertQuote
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.holder.HolderCollectionWatchlistSearch
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import java.util.ArrayList

@Suppress("NestedLambdaShadowedImplicitParameter")
@StabilityInferred(parameters = 0)
class AdapterCollectionWatchlistSearch(
    private val context: Context,
    private val interfaceInsertQuote: InterfaceInsertQuote?,
    private val interfaceQuoteSelected: InterfaceQuoteSelected
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        const val CLASS_TAG : String = "Adapter Collection Watchlist Search"
        const val ITEM_TYPE_FOOTER_STATUS : Int = 0
        const val ITEM_TYPE_WATCHLIST : Int = 20
    }

    /**
     * Read at bind time and passed to each row together with the code list and the request source.
     */
    var isLogin = false
    var collectionResultList : ArrayList<ModelMarketDataContent> = ArrayList()
    /**
     * The same list instance is handed to every row, so all rows see the same contents.
     */
    var collectionCode: ArrayList<String> = ArrayList()

    var footerStatusCode : Long? = -1L

    var relativeTime : ControllerRelativeTime = ControllerRelativeTime()

    var fromReq: String = ""

    /**
     * Only result rows are counted; with 5 results, the count is 5.
     */
    override fun getItemCount(): Int {
        var size = 0
        size += collectionResultList.size
        return size
    }

    /**
     * Every position maps to ITEM_TYPE_WATCHLIST, whichever branch is taken.
     */
    override fun getItemViewType(position: Int): Int {
        return when{


            position < getItemCount() -> ITEM_TYPE_WATCHLIST





            else -> ITEM_TYPE_WATCHLIST

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){

            // Binds the footer with footerStatusCode, which starts at -1.
            ITEM_TYPE_FOOTER_STATUS -> {
                ((holder as? HolderStatusFooter))?.bindingContent(footerStatusCode!!)
            }
            ITEM_TYPE_WATCHLIST ->{
                ((holder as? HolderCollectionWatchlistSearch))?.setContent(collectionResultList[position], collectionCode, fromReq, isLogin)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {



        var holder : RecyclerView.ViewHolder? = null

        when(viewType){


            // Result rows use the search layout, and interfaceInsertQuote may be passed as null.
            ITEM_TYPE_WATCHLIST -> {
                holder = HolderCollectionWatchlistSearch(HolderWatchlistContentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, interfaceInsertQuote,interfaceQuoteSelected)
            }

            else -> {
                // Any other view type, such as ITEM_TYPE_FOOTER_STATUS (0), inflates the status
                // footer layout instead.
                holder = HolderStatusFooter(binding = HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

        }

        return holder
    }

}
