/*
 * Fills a RecyclerView with a fixed nine rows of multimedia article cards. The count does not
 * depend on collectionTeleList, and every position reports the multimedia view type. As a result,
 * each row gets a HolderContentMultimedia built with the adapter's context and shared
 * relative-time controller, then bound with null content.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.holder.HolderContentMultimedia
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.holder.HolderStatusFooter
import java.util.Objects

class AdapterCollectionTelevision(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_FOOTER_STATUS = 0
        const val ITEM_TYPE_TELE = 20
    }

    /**
     * This is null until assigned, and footer binding uses !!, so a footer bound before assignment
     * would throw.
     */
    var footerStatusCode: Long? = null
    var context: Context? = context
    var relativeTime : ControllerRelativeTime = ControllerRelativeTime()
    var collectionTeleList = ArrayList<Objects>()

    override fun getItemCount(): Int {
        // The count is constant, so adding items to collectionTeleList does not change the number
        // of rows.
        return 9
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_TELE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The !! after the safe cast throws if the holder is some other type, rather than
            // skipping it as the comment adapter does.
            ITEM_TYPE_TELE -> (holder as? HolderContentMultimedia)!!.bindingContent(null)
            ITEM_TYPE_FOOTER_STATUS -> (holder as? HolderStatusFooter)!!.bindingContent(footerStatusCode!!)
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_TELE -> HolderContentMultimedia(inflater.inflate(R.layout.holder_article_multimedia, parent,false), context, relativeTime, null, null)
            else -> HolderStatusFooter(HolderStatusFooterBinding.inflate(inflater, parent, false))
        }

    }
}
