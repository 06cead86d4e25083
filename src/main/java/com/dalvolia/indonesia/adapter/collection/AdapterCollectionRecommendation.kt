/*
 * Shows one quote row for each entry of collectionExchangeList. Each quote is combined with
 * recommendation, name and code strings taken from three parallel lists at the same position.
 * Every row inflates holder_related_data, and each holder receives the context and both callbacks
 * so that its interactions are reported back to the caller.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceAddQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.holder.HolderCollectionRecommendationQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote

import java.util.ArrayList

class AdapterCollectionRecommendation(context: Context, interfaceQuoteSelected: InterfaceQuoteSelected, interfaceWatchlistSelected: InterfaceAddQuoteSelected): RecyclerView.Adapter<HolderCollectionRecommendationQuote>()
{

    var collectionExchangeList: ArrayList<ModelRoomQuote> = ArrayList()
    /**
     * This list and the two below are indexed by row position in collectionExchangeList. Each
     * therefore needs at least as many entries as that list, or binding throws
     * IndexOutOfBoundsException.
     */
    var collectionTypeRecommendation: ArrayList<String> = ArrayList()
    var collectionTypeName: ArrayList<String> = ArrayList()
    var collectionTypeCode: ArrayList<String> = ArrayList()
    var footerStatusCode: Long? = null
    var context: Context = context
    var interfaceQuoteSelected: InterfaceQuoteSelected = interfaceQuoteSelected
    var interfaceWatchlistSelected: InterfaceAddQuoteSelected = interfaceWatchlistSelected


    override fun getItemCount(): Int {
        return collectionExchangeList.size
    }


    override fun onBindViewHolder(holder: HolderCollectionRecommendationQuote, position: Int) {
        holder.setContent(
                collectionExchangeList[position],
                collectionTypeRecommendation[position],
                collectionTypeName[position],
                collectionTypeCode[position]
        )
    }

    /**
     * There is only one kind of row, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderCollectionRecommendationQuote {
        var view : View = LayoutInflater.from(parent.context).inflate(R.layout.holder_related_data, parent,   false)

        return HolderCollectionRecommendationQuote(
            view,
            interfaceQuoteSelected,
            interfaceWatchlistSelected,
            context)
    }

}
