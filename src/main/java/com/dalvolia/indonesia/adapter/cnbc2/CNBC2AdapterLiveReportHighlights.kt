/*
 * Shows live-report highlight rows, one HolderDetailHighlightItem per entry, each given the same
 * optional live-report listener. Entries live in an untyped list that callers reach through data.
 * Binding casts each entry to DetailArticleData, so a row whose entry is not one throws when it is
 * bound.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.databinding.Cnbc2HolderLivereportHighlightItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceLiveReport
import com.dalvolia.indonesia.holder.detail.HolderDetailHighlightItem
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.detail.DetailArticleData

@StabilityInferred(parameters = 0)
class CNBC2AdapterLiveReportHighlights(
    private val liveReport: InterfaceLiveReport? = null
) : RecyclerView.Adapter<HolderDetailHighlightItem>() {

    /**
     * Holds Any, so the element type is enforced only by the cast made during binding.
     */
    private val highlights: ArrayList<Any> = arrayListOf()

    override fun getItemCount(): Int = highlights.size

    override fun onBindViewHolder(holder: HolderDetailHighlightItem, position: Int) {
        holder.bind(highlights[position] as DetailArticleData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderDetailHighlightItem {
        return HolderDetailHighlightItem(
            binding        = Cnbc2HolderLivereportHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            liveReportListener = liveReport
        )
    }

    /**
     * Returns the backing list under an unchecked generic cast. Because of erasure, nothing is
     * checked here, and adding to it changes the rows directly.
     */
    val data: ArrayList<ModelEvent>
        get() = highlights as ArrayList<ModelEvent>
}
