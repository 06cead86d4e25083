// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served here).
// Every request of the stand-ins ends in the no-fill error made here, delivered on the main thread
// after the caller's loadAd/load call has returned, as a real ad network answers later.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

internal fun postNoFill(onFailed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailed(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
    }
}
