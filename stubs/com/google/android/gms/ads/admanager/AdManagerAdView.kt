// Stand-in for Google Ad Manager's AdManagerAdView (play-services-ads is not served here).
// An empty view: loadAd never fills, so the listener hears onAdFailedToLoad and nothing is shown.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.postNoFill

class AdManagerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var sizes: Array<out AdSize> = emptyArray()

    fun setAdSizes(vararg adSizes: AdSize) {
        sizes = adSizes
    }

    fun loadAd(request: AdManagerAdRequest) {
        // A missing ad unit or size passes here; the Google Mobile Ads view throws
        // IllegalStateException if either is unset.
        postNoFill { error -> adListener?.onAdFailedToLoad(error) }
    }
}
