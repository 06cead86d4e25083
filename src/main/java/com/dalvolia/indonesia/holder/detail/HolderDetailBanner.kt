/*
 * Builds a sticky ad into the row's layout from the item's ad, and skips the ad when there is
 * none.
 */
package com.dalvolia.indonesia.holder.detail

import android.view.View

import com.dalvolia.indonesia.databinding.RowDetailBannerBinding
import com.dalvolia.indonesia.model.detail.ModelDetailBanner
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd

class HolderDetailBanner(

    override val binding: RowDetailBannerBinding

) : HolderDetail<ModelDetailBanner>(binding) {

    override fun onBind() {
        // On Sticky
        data.ad?.let {
            // A new FetcherStickyAd is made on each bind, and the lambda it is given hides the
            // layout when it is called.
            FetcherStickyAd().buildSticky(
                itemView.context,
                binding.layout,
                it,
                { binding.layout.visibility = View.GONE }
            )
        }
    }

}
