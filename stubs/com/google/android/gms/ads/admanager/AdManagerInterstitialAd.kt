// Stand-in for Google Ad Manager's AdManagerInterstitialAd (play-services-ads is not served here).
// Interstitials never load: load answers onAdFailedToLoad, so no instance ever reaches the app.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.postNoFill

abstract class AdManagerInterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
            callback: AdManagerInterstitialAdLoadCallback
        ) {
            postNoFill { error -> callback.onAdFailedToLoad(error) }
        }
    }
}
