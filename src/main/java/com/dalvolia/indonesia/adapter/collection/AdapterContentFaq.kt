/*
 * Binds a list of FaQ entries to HolderFaQ rows, one row per entry. contentList is read on every
 * count and bind, so assigning a new list takes effect only after the adapter is notified.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderFaqBinding
import com.dalvolia.indonesia.holder.investment.HolderFaQ
import com.dalvolia.indonesia.model.investment.FaQ

@Suppress("NestedLambdaShadowedImplicitParameter")
@StabilityInferred(parameters = 0)
class AdapterContentFaq : RecyclerView.Adapter<HolderFaQ>() {


    /**
     * Starts empty, so no rows show until a list is assigned.
     */
    var contentList = emptyList<FaQ>()

    override fun onBindViewHolder(holder: HolderFaQ, position: Int) {
        // The position indexes directly into contentList, so the list must match the count the
        // adapter last reported.
        holder.bind(contentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderFaQ {
        var holder : HolderFaQ

        val binding = HolderFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        holder = HolderFaQ(
            binding,
        )

        return holder
    }

    override fun getItemCount(): Int {
        return contentList.size
    }
}
