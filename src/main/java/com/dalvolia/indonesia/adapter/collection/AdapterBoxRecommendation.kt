/*
 * Adapter for a list of recommended articles. It builds each row holder from the generated view
 * binding, the shared ControllerRelativeTime and the listener; both of those are lateinit and must
 * be set before the first holder is created. Each bind first reports the item to the listener and
 * then fills the row.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderBoxRecommendationItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.holder.HolderBoxRecommendationItem
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation

class AdapterBoxRecommendation : RecyclerView.Adapter<HolderBoxRecommendationItem>() {
    lateinit var controllerRelativeTime: ControllerRelativeTime
    lateinit var listener: ItemRecommendationListener
    var contents: List<DataRecommendation> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderBoxRecommendationItem {
        val binding = HolderBoxRecommendationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HolderBoxRecommendationItem(binding, controllerRelativeTime, listener)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: HolderBoxRecommendationItem, position: Int) {
        // This runs on every bind, so onShow fires again whenever a row is rebound while
        // scrolling, not once per item.
        listener.onShow(position, contents[position])
        holder.bind(contents[position])
    }
}
