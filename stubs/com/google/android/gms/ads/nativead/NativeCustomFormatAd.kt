// Stand-in for Google Ad Manager's NativeCustomFormatAd (play-services-ads is not served here).
// No custom-format ad is ever served, so nothing implements this; it gives the app's renderer and
// click handler their types.
package com.google.android.gms.ads.nativead

interface NativeCustomFormatAd {
    fun getText(assetName: String): CharSequence?

    fun getImage(assetName: String): NativeAd.Image?

    fun performClick(assetName: String)

    fun recordImpression()

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}
