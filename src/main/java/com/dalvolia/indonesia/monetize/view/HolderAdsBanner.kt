/*
 * RecyclerView row that shows a banner ad taken from a ModelAds.ModelAdsBanner, starting
 * collapsed. On a bind where the model is not loaded and has no usable ad view, the row starts a
 * FetcherBannerAd request and marks the model loaded, so later binds do not request again. Once
 * the model holds an ad view, the row expands and hosts that view.
 */
package com.dalvolia.indonesia.monetize.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.AdsBannerContentBinding
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.utilities.UtilSystem

class HolderAdsBanner(
    private val binding: AdsBannerContentBinding
    ,val contentAdListener: FetcherBannerAd.BannerAdListener?
) : HolderAdsBase(binding.root) {
    init {
        hideView()
    }

    override fun hideView() {
        itemView.visibility = View.GONE
        // Zero-size layout params stop a hidden row from taking space in the list.
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
    fun setAdsContent(adsBanner: ModelAds.ModelAdsBanner,position : Int) {
        if (!adsBanner.isLoaded && !UtilSystem.assertValue(adsBanner.adsView)) {
            FetcherBannerAd( itemView.context,adsBanner.modelMonetize,contentAdListener,position).buildBanner()
            adsBanner.isLoaded = true
        }
        if (UtilSystem.assertValue(adsBanner.adsView)) {
            hideView()
            adsBanner.adsView?.let {
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // A view can have only one parent, so the ad view is detached from any earlier row
                // before it is added here.
                binding.container.removeAllViews()
                (it.parent as? ViewGroup)?.removeAllViews()
                binding.container.addView(it)
            }
        } else {
            hideView()
        }
    }
}
