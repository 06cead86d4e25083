/*
 * Lists ModelWatchlistContentData entries inside a dialog, with one HolderWatchlistDialog per
 * entry. interfaceWatchlistSelected must be set before holders are created, since each holder
 * receives it when constructed. code and mAlertDialog are read at bind time and passed to every
 * bound holder, so changes to them show up on the next bind. The row count follows
 * collectionWatchlist directly.
 */
package com.dalvolia.indonesia.adapter.collection

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderWatchlistDialogBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.holder.HolderWatchlistDialog
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import java.util.ArrayList

@Suppress("NestedLambdaShadowedImplicitParameter")
@StabilityInferred(parameters = 0)
class AdapterCollectionWatchlistDialog(
    context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CLASS_TAG : String = "Adapter Collection Watchlist Dialog"
        const val ITEM_TYPE_WATCHLIST : Int = 10

    }


    /**
     * Each holder captures this value when it is created, so reassigning it later affects only
     * holders made afterwards.
     */
    var interfaceWatchlistSelected : InterfaceWatchlistSelected? = null
    /**
     * Handed to every bound row alongside its item, so it must be assigned before rows are bound
     * to be seen by them.
     */
    var mAlertDialog: AlertDialog? = null

    var collectionWatchlist : ArrayList<ModelWatchlistContentData> = ArrayList()

    var relativeTime : ControllerRelativeTime = ControllerRelativeTime()

    /**
     * Passed unchanged to each bound holder; it may be null.
     */
    var code: String? = ""

    override fun getItemCount(): Int {
        var size = 0
        size += collectionWatchlist.size
        return size
    }

    override fun getItemViewType(position: Int): Int {
        return when{


            position < getItemCount() -> ITEM_TYPE_WATCHLIST





            else -> ITEM_TYPE_WATCHLIST

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType always returns ITEM_TYPE_WATCHLIST, so this check passes for every row,
        // and the item is taken by the same position.
        if(holder.itemViewType == ITEM_TYPE_WATCHLIST){
            val item = collectionWatchlist[position]
            (holder as? HolderWatchlistDialog)?.bindingContent(item, code, mAlertDialog)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder : RecyclerView.ViewHolder? = null

        val binding  = HolderWatchlistDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        holder = HolderWatchlistDialog(binding,interfaceWatchlistSelected)



        return holder
    }
}
