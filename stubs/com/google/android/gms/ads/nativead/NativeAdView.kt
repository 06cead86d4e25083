// Stand-in for Google Mobile Ads' NativeAdView (play-services-ads is not served here).
// A plain frame that keeps the asset views registered on it and the ad given to it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var imageView: View? = null
    var mediaView: MediaView? = null

    private var shownAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        shownAd = ad
    }
}
