/*
 * Banner row whose container forwards taps to an optional callback. With a null listener, a tap
 * does nothing.
 */
package com.dalvolia.indonesia.holder.investment

import com.dalvolia.indonesia.databinding.HolderInvestmentBannerBinding
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker

class HolderInvestmentBanner (
    private val binding: HolderInvestmentBannerBinding,
    @JvmField internal val listener: (() -> Unit)?
) : HolderWithByteDanceTracker(
    binding.root
){
    fun bind(){
        binding.container.setOnClickListener { listener?.invoke() }
    }
}
