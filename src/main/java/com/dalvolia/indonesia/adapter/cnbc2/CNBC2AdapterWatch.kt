/*
 * Builds a mixed watch page in a RecyclerView from `contents`. Each element's runtime class picks
 * a view type, and that type picks both the holder to build and the branch that binds it. Live TV,
 * popular collection and video holders get `listener` at creation; vertical-video holders get
 * `verticalVideoListener` at each bind. Elements of any other class fall into the blank type and
 * are shown as an empty row.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.config.PropsConfigurator
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderContentCollectionBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderLiveTvBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderScheduleBinding
import com.dalvolia.indonesia.databinding.RowDetailBlankBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchPage
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderLiveTV
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderSchedule
import com.dalvolia.indonesia.holder.detail.HolderDetailBlank
import com.dalvolia.indonesia.holder.verticalvideo.HolderVerticalVideo
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.cnbc2.ModelWatchLive
import com.dalvolia.indonesia.model.cnbc2.WatchContent
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.Schedule
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo

class CNBC2AdapterWatch() : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * These are the values returned by `getItemViewType`, and they must match the branches in both
     * `onCreateViewHolder` and `onBindViewHolder`.
     */
    companion object {
        const val ITEM_TYPE_LIVE_TV = 0
        const val ITEM_TYPE_POPULAR = 1
        const val ITEM_TYPE_VIDEO = 2
        const val ITEM_TYPE_SCHEDULE = 3
        const val ITEM_TYPE_VERTICAL_VIDEO = 4
        const val ITEM_TYPE_BLANK = -1
    }

    /**
     * It is passed into holders only at creation, so set it before the list first lays out.
     */
    var listener: InterfaceWatchPage? = null
    /**
     * Mutating or replacing this list does not refresh the view; callers must notify the adapter.
     */
    var contents: MutableList<WatchContent> = mutableListOf()
    var verticalVideoListener: VerticalVideoListener? = null

    override fun getItemCount(): Int
    {
        return contents.size
    }

    /**
     * The first matching `is` check wins, so an element that matches more than one of these
     * classes gets the earliest type listed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val content = contents[position]) {
            is ModelWatchLive -> ITEM_TYPE_LIVE_TV
            is Article -> ITEM_TYPE_VIDEO
            is ModelItemCollection -> ITEM_TYPE_POPULAR
            is Schedule -> ITEM_TYPE_SCHEDULE
            is ModelVerticalVideo -> ITEM_TYPE_VERTICAL_VIDEO
            else -> ITEM_TYPE_BLANK
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is worked out again from the element instead of being read from the holder.
        // Together with the `is` checks below, this means a holder of the wrong class is simply
        // left unbound.
        when (getItemViewType(position)){
            ITEM_TYPE_LIVE_TV -> {
                // The safe cast returns null rather than throwing, and the `let` then skips
                // binding.
                val item = contents[position] as? ModelWatchLive
                item?.let {
                    if(holder is CNBC2HolderLiveTV)
                        holder.bind(item)
                }
            }
            ITEM_TYPE_SCHEDULE -> {
                val item = contents[position] as? Schedule
                item?.let {
                    if(holder is CNBC2HolderSchedule)
                        holder.bind(item)
                }
            }
            // `onBindVerticalVideo` fires for every vertical-video element bound, even when the
            // holder check fails and `bind` is skipped.
            ITEM_TYPE_VERTICAL_VIDEO -> {
                val item = contents[position] as? ModelVerticalVideo
                item?.let {
                    if(holder is HolderVerticalVideo)
                        holder.bind(item, verticalVideoListener, true)
                    verticalVideoListener?.onBindVerticalVideo()
                }
            }
            // Unlike the first three branches, a failed cast here passes null to `bind`, so the
            // holder must accept a null collection.
            ITEM_TYPE_POPULAR -> {
                val item = contents[position] as? ModelItemCollection
                if(holder is CNBC2HolderContentCollection)
                    holder.bind(item)
            }
            // A null `Article` from a failed cast is passed straight on to `bind`.
            ITEM_TYPE_VIDEO -> {
                val item = contents[position] as? Article
                if(holder is CNBC2HolderArticleVertical)
                    holder.bind(item)
            }
        }
    }

    /**
     * Each view type gets its own holder class; any value not listed, including `ITEM_TYPE_BLANK`,
     * produces a blank detail row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType){
            ITEM_TYPE_LIVE_TV -> {
                val binding = Cnbc2HolderLiveTvBinding.inflate(inflater, parent, false)
                CNBC2HolderLiveTV(binding, listener)
            }
            ITEM_TYPE_SCHEDULE -> {
                val binding = Cnbc2HolderScheduleBinding.inflate(inflater, parent, false)
                CNBC2HolderSchedule(binding)
            }
            // This row has no XML layout, so it builds a Compose view in code. It sets the width
            // to fill the list and the height to fit its content, because no inflated layout
            // supplies those params.
            ITEM_TYPE_VERTICAL_VIDEO -> {
                val composeView = ComposeView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                HolderVerticalVideo(composeView)
            }
            // Configuration 14 styles the popular collection of the watch tab, 13 the video rows below.
            ITEM_TYPE_POPULAR -> CNBC2HolderContentCollection(
                Cnbc2HolderContentCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                -25L,
                interfaceContentCollection = listener,
                uiPropsBlock = { PropsConfigurator(14).invoke(it) }
            )
            // This holder is built with `listener`, `-1L` and `null`. The props block here runs
            // with its receiver as `this`, while the popular branch passes `it`.
            ITEM_TYPE_VIDEO -> {
                val binding = Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CNBC2HolderArticleVertical(
                    binding,
                    listener,
                    -1L,
                    null,
                    uiPropsBlock = { PropsConfigurator(13).invoke(this) }
                )
            }
            else -> HolderDetailBlank(RowDetailBlankBinding.inflate(inflater, parent, false), true)
        }
    }
}
