// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served here).
// No ad is ever served, so a listener only ever hears onAdFailedToLoad with a no-fill error.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
