// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served here).
// No native ad is ever served, so nothing implements this; it gives the app's renderer its types.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val images: List<Image>

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
