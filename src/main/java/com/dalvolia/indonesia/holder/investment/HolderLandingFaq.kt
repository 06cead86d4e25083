/*
 * Landing row that lists FAQ entries in a nested vertical list.
 */
package com.dalvolia.indonesia.holder.investment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.adapter.collection.AdapterContentFaq
import com.dalvolia.indonesia.databinding.RowLandingFaqBinding
import com.dalvolia.indonesia.model.investment.FaqLandingInvestment

class HolderLandingFaq(private val binding: RowLandingFaqBinding) :
    HolderBaseLanding<RowLandingFaqBinding, FaqLandingInvestment>(binding) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        // A new adapter and layout manager are attached on every onBind, which the base class runs
        // only when the bound content changes. The whole list is then refreshed at once.
        val adapter = AdapterContentFaq()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
        adapter.contentList = data.faq
        adapter.notifyDataSetChanged()
    }
}
