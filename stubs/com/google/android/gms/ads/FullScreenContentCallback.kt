// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served here).
// No full-screen ad ever loads, so no callback is ever made.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
