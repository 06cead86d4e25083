/*
 * Shows a list of ModelRoomWatchlist entries in a RecyclerView, with one HolderManageWatchlist row
 * per entry. The caller fills collectionWatchlist and may set utilAnalyticTracker. Both are read
 * at bind time, so they should be updated before the adapter is notified. Each holder is built
 * with the Context, the InterfaceManageWatchlist callback and a RemoteApiWatchlist that is
 * injected during onCreateViewHolder. Every bound row also receives the current list size.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceManageWatchlist
import com.dalvolia.indonesia.holder.HolderManageWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import java.util.ArrayList
import javax.inject.Inject

@Suppress("NestedLambdaShadowedImplicitParameter")
@StabilityInferred(parameters = 0)
class AdapterCollectionWatchlist(
    private val context: Context,
    private val interfaceManageWatchlist: InterfaceManageWatchlist

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CLASS_TAG : String = "Adapter Collection Watchlist"
        const val ITEM_TYPE_WATCHLIST : Int = 20

    }

    /**
     * Set by the inject call in onCreateViewHolder; because it is lateinit, reading it before the
     * first holder is created throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var repositoryWatchlist : RemoteApiWatchlist

    var utilAnalyticTracker : UtilAnalyticSender? = null

    /**
     * Count and bind positions index straight into this list, so it must not shrink without
     * notifying the adapter.
     */
    var collectionWatchlist : ArrayList<ModelRoomWatchlist> = ArrayList()
    var footerStatusCode : Long? = -1L

    var relativeTime : ControllerRelativeTime = ControllerRelativeTime()

    /**
     * The count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        var size = 0
        size += collectionWatchlist.size
        return size
    }

    /**
     * Both branches yield ITEM_TYPE_WATCHLIST, so every row uses the same holder type; for
     * example, position 0 of a 3-item list gets 20.
     */
    override fun getItemViewType(position: Int): Int {
        return when{


            position < getItemCount() -> ITEM_TYPE_WATCHLIST





            else -> ITEM_TYPE_WATCHLIST

        }
    }

    /**
     * Binds the entry at this position; the as? cast means a holder of any other class is skipped
     * instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){


            ITEM_TYPE_WATCHLIST ->{
                ((holder as? HolderManageWatchlist))?.setContent(content = collectionWatchlist[position], utilAnalyticTracker = utilAnalyticTracker, size = collectionWatchlist.size)
            }
            else -> ((holder as? HolderManageWatchlist))?.setContent(content = collectionWatchlist[position], utilAnalyticTracker = utilAnalyticTracker, size = collectionWatchlist.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs on every holder creation so that repositoryWatchlist is set before it is passed
        // into the holder below.
        ControllerApplication.componentApplication.inject(this@AdapterCollectionWatchlist)

        var holder : RecyclerView.ViewHolder? = null

        val binding  = HolderWatchlistManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        holder = com.dalvolia.indonesia.holder.HolderManageWatchlist(binding, context, interfaceManageWatchlist,repositoryWatchlist)



        return holder
    }

}
