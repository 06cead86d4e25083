/*
 * Landing row that shows the reasons to invest as a horizontal nested list.
 */
package com.dalvolia.indonesia.holder.investment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.adapter.collection.AdapterContentWhyMyInvestment
import com.dalvolia.indonesia.databinding.RowLandingWhyMyInvestmentBinding
import com.dalvolia.indonesia.model.investment.WhyMyInvestmentLandingInvestment

class HolderLandingWhyMyInvestment(private val binding: RowLandingWhyMyInvestmentBinding) :
    HolderBaseLanding<RowLandingWhyMyInvestmentBinding, WhyMyInvestmentLandingInvestment>(binding) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        // As in the FAQ row, a fresh adapter is built each time the base class sees changed
        // content. The full list is then reloaded with notifyDataSetChanged.
        val adapter = AdapterContentWhyMyInvestment()
        // Horizontal, laid out in normal order, not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.contentList = data.reasons
        adapter.notifyDataSetChanged()
    }
}
