// Stand-in for Google Mobile Ads' AdLoader (play-services-ads is not served here).
// A load never fills: the native and custom-format listeners are never called, the ad listener
// gets onAdFailedToLoad, and isLoading is true only until then.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdLoader private constructor(private val adListener: AdListener?) {

    var isLoading: Boolean = false
        private set

    fun loadAd(request: AdManagerAdRequest) {
        isLoading = true
        postNoFill { error ->
            isLoading = false
            adListener?.onAdFailedToLoad(error)
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /**
         * The listener is dropped here, unlike the Google Mobile Ads loader, which calls it with
         * each native ad that loads.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun forCustomFormatAd(
            customFormatId: String,
            loadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            clickListener: NativeCustomFormatAd.OnCustomClickListener?
        ): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adListener)
    }
}
