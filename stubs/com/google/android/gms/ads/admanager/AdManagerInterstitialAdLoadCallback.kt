// Stand-in for Google Ad Manager's AdManagerInterstitialAdLoadCallback (play-services-ads is not
// served here). Only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(interstitial: AdManagerInterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
