/*
 * Feeds a RecyclerView with market-flash items from collectionMarketFlash, one row per item.
 * getItemViewType picks each row's type, onCreateViewHolder inflates the matching holder and hands
 * it the highlight listener and the injected API client, and onBindViewHolder fills it from the
 * item at that position. Callers fill the list and the public fields, then notify the adapter
 * themselves.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.databinding.Cnbc2HolderCollectionMarketflashBinding
import com.dalvolia.indonesia.databinding.HolderCollectionMarketflashBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashHighlight
import com.dalvolia.indonesia.holder.HolderCollectionMarketflash
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCollectionMarketFlash
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AdapterCollectionMarketFlash(
    private val context: Context?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the application component inside onCreateViewHolder; since it is lateinit, reading
     * it before the first holder is created throws.
     */
    @Inject
    lateinit var serviceApi: RemoteApiBase
    /**
     * Backing list for every row; positions index it directly, and the count adds no footer row.
     */
    var collectionMarketFlash = ArrayList<ModelMarketflash>()
    /**
     * Status code handed to the footer holder when it binds; starts at -1.
     */
    var footerStatusCode = -1L
    /**
     * Passed with each item to HolderCollectionMarketflash on bind.
     */
    var idHighlight: Int = 0
    var interfaceMarketFlashHighlight: InterfaceMarketflashHighlight? = null
    var interfaceContentCollection: InterfaceContentCollection? = null
    companion object {
        const val ITEM_TYPE_FOOTER_STATUS = 0
        const val ITEM_TYPE_MARKETFLASH = 14
        const val ITEM_TYPE_CNBC2_MARKETFLASH = 15
    }

    /**
     * Returns the CNBC2 type for every position, so each row is created and bound through the
     * CNBC2 branches.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_CNBC2_MARKETFLASH
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe casts mean a holder whose class does not match its view type is left unbound
        // instead of throwing.
        when (holder.itemViewType) {
            ITEM_TYPE_MARKETFLASH -> {
                (holder as? HolderCollectionMarketflash)?.bindingContent(
                    collectionMarketFlash[position],
                    idHighlight,
                    position
                )
            }
            ITEM_TYPE_CNBC2_MARKETFLASH -> {
                (holder as? CNBC2HolderCollectionMarketFlash)?.binding(
                    collectionMarketFlash[position]
                )
            }
            ITEM_TYPE_FOOTER_STATUS -> {

                (holder as? HolderStatusFooter)?.bindingContent(
                    footerStatusCode
                )
            }
        }    }

    override fun getItemCount(): Int {
        return collectionMarketFlash.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs on every holder creation, so serviceApi is set before any holder below receives it.
        ControllerApplication.componentApplication.inject(this)
        return when (viewType) {
            ITEM_TYPE_MARKETFLASH -> {
                HolderCollectionMarketflash(
                    HolderCollectionMarketflashBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    context,
                    interfaceMarketFlashHighlight,
                    serviceApi
                )
            }
            ITEM_TYPE_CNBC2_MARKETFLASH -> {
                CNBC2HolderCollectionMarketFlash(
                    Cnbc2HolderCollectionMarketflashBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    interfaceMarketFlashHighlight,
                    serviceApi
                )
            }
            else -> {
                HolderStatusFooter(
                    HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
