/*
 * Adapter for a box of recommended articles that also reports each row to a tracker. Every bind
 * builds a "show" and a "click" event from the row's position, the channel name, the item's newsId
 * and the optional parentId, and hands both to the holder before binding. After binding, it asks
 * the holder to track. The separate startInitialByteDanceTracking sends the queued initial events,
 * but only once contents is non-empty. controllerRelativeTime and listener are lateinit and must
 * be assigned before RecyclerView first calls onCreateViewHolder, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderBoxDetailRecommendationBinding
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.holder.HolderBoxDetailRecommendation
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.utilities.DataRangersHelper

/**
 * channelName and parentId are copied into every event this adapter builds. parentId stays null
 * unless the caller passes one.
 */
class AdapterBoxDetailRecommendation(private val channelName: String, private val parentId: Int? = null) : AdapterWithByteDanceTracker() {
    /**
     * Starts empty. startInitialByteDanceTracking sends whatever this list holds at the moment it
     * is called.
     */
    override var initialByteDanceEvents: ArrayList<DataRangersHelper.ByteDanceTrackerEvent> = arrayListOf()
    lateinit var controllerRelativeTime: ControllerRelativeTime
    lateinit var listener: ItemRecommendationListener
    /**
     * Replacing this list does not refresh the view by itself, so the caller must notify the
     * adapter after assigning it.
     */
    var contents: List<DataRecommendation> = listOf()
    override var isVisible: Boolean? = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderBoxDetailRecommendation {
        val binding = HolderBoxDetailRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HolderBoxDetailRecommendation(binding, controllerRelativeTime, listener)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun startInitialByteDanceTracking() {
        // With no contents, nothing is sent even if events are queued.
        if (contents.isNotEmpty()) {
            initialByteDanceEvents.forEach {
                DataRangersHelper.sendByteDanceTracker(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // HolderBoxDetailRecommendation.
        with(holder as HolderBoxDetailRecommendation) {
            // Both events use the adapter position as their index, for example 2 for the third
            // row. Only the show event also carries newsId as a string in its last argument.
            this.initByteDanceTracker(position, DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxrekomendasidetail\$##\${{ nomor urut }}",
                position,
                channelName,
                contents[position].newsId,
                parentId,
                contents[position].newsId.toString()
            ), DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxrekomendasidetail\$##\${{ nomor urut }}",
                position,
                channelName,
                contents[position].newsId,
            parentId
            ))
            // The tracker events are set before binding, and the holder is then cast to
            // HolderWithByteDanceTracker and told to track.
            this.bind(contents[position])
            (holder as HolderWithByteDanceTracker).trackByteDance()
        }
    }
}
