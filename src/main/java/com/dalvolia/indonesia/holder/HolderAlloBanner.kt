/*
 * RecyclerView holder that forwards taps on its banner view to an optional callback.
 */
package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderAlloBannerBinding

class HolderAlloBanner(private val binding: HolderAlloBannerBinding, ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With a null listener the banner still takes taps but does nothing.
     */
    fun bindData(listener: (() -> Unit)?) {
        binding.alloBanner.setOnClickListener { listener?.invoke() }
    }

}
