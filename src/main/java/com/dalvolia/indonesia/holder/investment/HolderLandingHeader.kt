/*
 * Landing header row that shows the title and sends start-investment taps to the landing listener.
 */
package com.dalvolia.indonesia.holder.investment

import com.dalvolia.indonesia.adapter.collection.AdapterContentLanding
import com.dalvolia.indonesia.databinding.RowLandingHeaderBinding
import com.dalvolia.indonesia.model.investment.HeaderLandingInvestment

class HolderLandingHeader(private val binding: RowLandingHeaderBinding, @JvmField internal val listener: AdapterContentLanding.LandingListener) :
    HolderBaseLanding<RowLandingHeaderBinding, HeaderLandingInvestment>(binding) {
    override fun onBind() {
        binding.title.text = data.title
        // The listener is not nullable here, so every tap is forwarded.
        binding.startInvestment.setOnClickListener { listener.onStartInvestment() }
    }
}
