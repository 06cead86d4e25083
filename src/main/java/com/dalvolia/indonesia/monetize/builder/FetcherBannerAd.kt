/*
 * Builds an Ad Manager banner from a ModelMonetize entry and reports it back once an ad has
 * loaded. buildBanner creates and sizes the AdManagerAdView, requests an ad and registers this
 * object as its AdListener. onAdLoaded then hands that view and the caller's position to
 * BannerAdListener. The adView field links the two steps, so the listener receives the view from
 * the latest buildBanner call.
 */
package com.dalvolia.indonesia.monetize.builder

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

@StabilityInferred(parameters = 0)
class FetcherBannerAd(
    val context: Context,
    val monetize: ModelMonetize?,
    val listener: BannerAdListener?,
    val position: Int?
) : AdListener() {

    interface BannerAdListener {
        fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?)
    }

    var adView: AdManagerAdView? = null

    fun buildBanner() {
        if (monetize == null) return
        val dimension = arrayOf(monetize.width, monetize.height)
        for (dimen in dimension) {
            // Either dimension being null aborts the build, so the destructuring below always gets
            // exactly two values.
            if (dimen == null) return
        }
        val (width, height) = dimension.filterNotNull()
        // An empty unit id creates no view, and the listener is never called.
        if (monetize.id.isNotEmpty()) {
            adView = AdManagerAdView(context)
            adView?.setAdSizes(AdSize(width, height))
            adView?.adUnitId = monetize.id
            val adRequest = AdManagerAdRequest.Builder().build()
            adView?.loadAd(adRequest)
            adView?.adListener = this
        }
    }

    /**
     * Failure only delegates to super, so BannerAdListener gets no callback when loading fails.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        listener?.onBannerAdLoaded(adView, position)
    }

}
