/*
 * Base for investment landing rows. It keeps the last bound content in data and hands drawing to
 * subclasses through onBind.
 */
package com.dalvolia.indonesia.holder.investment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalvolia.indonesia.model.investment.InvestmentLandingContent

abstract class HolderBaseLanding<B: ViewBinding, D: InvestmentLandingContent>(binding: B): RecyclerView.ViewHolder(binding.root), HolderLandingBind {
    lateinit var data: D

    // Rebinds only when the content differs from the one already shown
    override fun bind(d: InvestmentLandingContent) {
        if (!::data.isInitialized || data != d){
            data = d as D
            onBind()
        }
    }

    /**
     * Called only from bind, after data has been assigned, so subclasses can read data here.
     */
    abstract fun onBind()
}
